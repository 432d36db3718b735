// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.commands.arguments.selector;

import java.util.*;
import java.util.function.Predicate;

import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.*;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class EntitySelector {
    public static final SimpleCommandExceptionType ERROR_INVALID_NAME_OR_UUID =
            new SimpleCommandExceptionType(new LiteralMessage("Invalid name or UUID"));
    public static final DynamicCommandExceptionType ERROR_UNKNOWN_SELECTOR_TYPE =
            new DynamicCommandExceptionType(type -> new LiteralMessage("Unknown selector type '" + type + "'"));
    public static final SimpleCommandExceptionType ERROR_MISSING_SELECTOR_TYPE =
            new SimpleCommandExceptionType(new LiteralMessage("Missing selector type"));
    public static final DynamicCommandExceptionType ERROR_UNKNOWN_OPTION =
            new DynamicCommandExceptionType(option -> new LiteralMessage("Unknown option '" + option + "'"));
    public static final SimpleCommandExceptionType ERROR_SELECTORS_NOT_ALLOWED =
            new SimpleCommandExceptionType(new LiteralMessage("Selector not allowed"));

    private static final Random RANDOM = new Random();

    private final String playerName;
    private final char type;
    private int maxResults;
    private String nameFilter;
    private boolean nameNegated;
    private Double minDistance;
    private Double maxDistance;

    private EntitySelector(String playerName, char type, int maxResults) {
        this.playerName = playerName;
        this.type = type;
        this.maxResults = maxResults;
    }

    public int getMaxResults() {
        return maxResults;
    }

    public boolean includesEntities() {
        return type == 'e';
    }

    public boolean usesSelector() {
        return playerName == null;
    }

    public static EntitySelector parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        if (reader.canRead() && reader.peek() == '@') {
            reader.skip();
            if (!reader.canRead()) throw ERROR_MISSING_SELECTOR_TYPE.createWithContext(reader);
            char type = reader.read();
            int limit = switch (type) {
                case 'p', 'r', 's' -> 1;
                case 'a', 'e' -> Integer.MAX_VALUE;
                default -> {
                    reader.setCursor(start);
                    throw ERROR_UNKNOWN_SELECTOR_TYPE.createWithContext(reader, "@" + type);
                }
            };
            EntitySelector selector = new EntitySelector(null, type, limit);
            if (reader.canRead() && reader.peek() == '[') {
                reader.skip();
                selector.parseOptions(reader);
            }
            return selector;
        }
        String name = reader.readString();
        // The game first tries the text as a UUID; this stub has no UUID path, so any text over 16
        // characters fails.
        if (name.isEmpty() || name.length() > 16) {
            reader.setCursor(start);
            throw ERROR_INVALID_NAME_OR_UUID.createWithContext(reader);
        }
        return new EntitySelector(name, 'n', 1);
    }

    private void parseOptions(StringReader reader) throws CommandSyntaxException {
        reader.skipWhitespace();
        while (reader.canRead() && reader.peek() != ']') {
            reader.skipWhitespace();
            int optionStart = reader.getCursor();
            String option = reader.readString();
            reader.skipWhitespace();
            reader.expect('=');
            reader.skipWhitespace();
            // The game supports many more options and rejects a repeated limit, a repeated
            // distance or a second positive name; this stub accepts only these three and lets a
            // later value overwrite an earlier one.
            switch (option) {
                // The game rejects a limit below 1 and any limit on @s; this stub takes any int.
                case "limit" -> maxResults = reader.readInt();
                case "name" -> {
                    nameNegated = reader.canRead() && reader.peek() == '!';
                    if (nameNegated) reader.skip();
                    nameFilter = reader.readString();
                }
                case "distance" -> readDistance(reader);
                default -> {
                    reader.setCursor(optionStart);
                    throw ERROR_UNKNOWN_OPTION.createWithContext(reader, option);
                }
            }
            reader.skipWhitespace();
            if (reader.canRead() && reader.peek() == ',') {
                reader.skip();
            } else if (!reader.canRead() || reader.peek() != ']') {
                throw com.mojang.brigadier.exceptions.BuiltInExceptions.READER_EXPECTED_SYMBOL.createWithContext(reader, "]");
            }
        }
        reader.expect(']');
    }

    private void readDistance(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        while (reader.canRead() && (StringReader.isAllowedNumber(reader.peek()))) {
            reader.skip();
        }
        String text = reader.getString().substring(start, reader.getCursor());
        // The game rejects negative distances; this stub accepts them.
        int dots = text.indexOf("..");
        try {
            if (dots < 0) {
                minDistance = maxDistance = Double.parseDouble(text);
            } else {
                String low = text.substring(0, dots);
                String high = text.substring(dots + 2);
                minDistance = low.isEmpty() ? null : Double.parseDouble(low);
                maxDistance = high.isEmpty() ? null : Double.parseDouble(high);
            }
        } catch (NumberFormatException e) {
            reader.setCursor(start);
            throw com.mojang.brigadier.exceptions.BuiltInExceptions.READER_INVALID_DOUBLE.createWithContext(reader, text);
        }
    }

    public List<ServerPlayer> findPlayers(CommandSourceStack source) throws CommandSyntaxException {
        if (usesSelector() && !source.m_6761_(2)) throw ERROR_SELECTORS_NOT_ALLOWED.create();
        if (playerName != null) {
            ServerPlayer player = source.m_81377_().m_6846_().m_11255_(playerName);
            return player == null ? Collections.emptyList() : List.of(player);
        }
        List<ServerPlayer> candidates = new ArrayList<>();
        if (type == 's') {
            if (source.m_81373_() instanceof ServerPlayer self) candidates.add(self);
        } else {
            candidates.addAll(source.m_81377_().m_6846_().m_11314_());
        }
        Vec3 origin = source.m_81371_();
        Predicate<Entity> filter = e -> true;
        if (nameFilter != null) {
            filter = filter.and(e -> e.m_7755_().getString().equals(nameFilter) != nameNegated);
        }
        if (minDistance != null || maxDistance != null) {
            filter = filter.and(e -> e.m_9236_() == source.m_81372_());
            if (minDistance != null) filter = filter.and(e -> e.m_20182_().m_82557_(origin) >= minDistance * minDistance);
            if (maxDistance != null) filter = filter.and(e -> e.m_20182_().m_82557_(origin) <= maxDistance * maxDistance);
        }
        List<ServerPlayer> result = new ArrayList<>();
        for (ServerPlayer player : candidates) {
            if (filter.test(player)) result.add(player);
        }
        if (type == 'p') {
            result.sort(Comparator.comparingDouble(p -> p.m_20182_().m_82557_(origin)));
        } else if (type == 'r') {
            Collections.shuffle(result, RANDOM);
        }
        return result.size() > maxResults ? new ArrayList<>(result.subList(0, maxResults)) : result;
    }
}
