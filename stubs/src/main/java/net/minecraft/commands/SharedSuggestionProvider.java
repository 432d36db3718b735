// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.commands;

import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import com.mojang.brigadier.suggestion.*;

import net.minecraft.resources.ResourceLocation;

public interface SharedSuggestionProvider {
    boolean m_6761_(int level);

    static CompletableFuture<Suggestions> m_82970_(Iterable<String> strings, SuggestionsBuilder builder) {
        String remaining = builder.getRemainingLowerCase();
        for (String s : strings) {
            // The game lowercases with Locale.ROOT, but this stub uses the default locale, so
            // matches can differ under locales such as Turkish.
            if (matchesSubStr(remaining, s.toLowerCase())) builder.suggest(s);
        }
        return builder.buildFuture();
    }

    static CompletableFuture<Suggestions> m_82926_(Iterable<ResourceLocation> resources, SuggestionsBuilder builder) {
        String remaining = builder.getRemainingLowerCase();
        boolean typedNamespace = remaining.indexOf(':') > -1;
        for (ResourceLocation id : resources) {
            boolean matches = typedNamespace
                    ? matchesSubStr(remaining, id.toString())
                    : matchesSubStr(remaining, id.m_135827_())
                      || id.m_135827_().equals("minecraft") && matchesSubStr(remaining, id.m_135815_());
            if (matches) builder.suggest(id.toString());
        }
        return builder.buildFuture();
    }

    static boolean matchesSubStr(String text, String candidate) {
        int from = 0;
        while (!candidate.startsWith(text, from)) {
            int next = -1;
            for (char sep : new char[] {'_', '.', '/', ':'}) {
                int i = candidate.indexOf(sep, from);
                if (i >= 0 && (next < 0 || i < next)) next = i;
            }
            if (next < 0) return false;
            from = next + 1;
        }
        return true;
    }
}
