/*
 * Registers a "statue" command whose four arguments (pos, model, texture, isBaby) are nested so
 * that only a complete line reaches the handler. The model argument is suggested from the keys of
 * a built-in registry, and the texture argument from resource paths under "textures" ending in
 * ".png". The handler creates a StatueEntity, moves it to pos, writes the model and texture ids
 * into its synched data as strings, passes the baby flag and adds it to the source's level.
 */
package net.dalvinia.gmansadditionsmod.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import net.dalvinia.gmansadditionsmod.entity.ModEntities;
import net.dalvinia.gmansadditionsmod.entity.custom.StatueEntity;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.commands.arguments.coordinates.Vec3Argument;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

public class StatueCommand {
    // Suggests every .png resource under the "textures" folder
    private static final SuggestionProvider<CommandSourceStack> TEXTURE_SUGGESTIONS = (context, builder) -> {
        // Only the key set of the listed resources is offered, so each suggestion is a full
        // resource id of a .png file rather than its contents.
        return SharedSuggestionProvider.m_82926_(
                context.getSource().m_81377_().m_177941_().m_214159_("textures", path -> path.m_135815_().endsWith(".png")).keySet(),
                builder
        );
    };

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Only the isBaby node has an executes handler, so a line that stops after pos, model or
        // texture is rejected; the requires predicate is checked before any argument is parsed.
        dispatcher.register(Commands.m_82127_("statue")
                .requires(source -> source.m_6761_(2))
                .then(Commands.m_82129_("pos", Vec3Argument.m_120841_())
                        .then(Commands.m_82129_("model", ResourceLocationArgument.m_106984_())
                                .suggests((ctx, builder) -> SharedSuggestionProvider.m_82926_(BuiltInRegistries.f_256780_.m_6566_(), builder))
                                .then(Commands.m_82129_("texture", ResourceLocationArgument.m_106984_())
                                        .suggests(TEXTURE_SUGGESTIONS)
                                        .then(Commands.m_82129_("isBaby", BoolArgumentType.bool())
                                                .executes(context -> {
                                                    // The names read here must match the names given to
                                                    // the argument nodes above, or lookup fails at run
                                                    // time.
                                                    Vec3 pos = Vec3Argument.m_120844_(context, "pos");
                                                    ResourceLocation modelId = ResourceLocationArgument.m_107011_(context, "model");
                                                    ResourceLocation textureId = ResourceLocationArgument.m_107011_(context, "texture");
                                                    boolean isBaby = BoolArgumentType.getBool(context, "isBaby");

                                                    // Creation can yield null, in which case nothing is
                                                    // spawned and the command reports 0.
                                                    StatueEntity statue = ModEntities.STATUE.get().m_20615_(context.getSource().m_81372_());
                                                    if (statue != null) {
                                                        statue.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
                                                        // Both ids are stored as strings, so the renderer
                                                        // has to parse them back into resource locations.
                                                        statue.m_20088_().m_135381_(StatueEntity.MODEL_TYPE, modelId.toString());
                                                        statue.m_20088_().m_135381_(StatueEntity.TEXTURE_PATH, textureId.toString());
                                                        statue.m_6863_(isBaby);
                                                        context.getSource().m_81372_().m_7967_(statue);
                                                        // A result of 1 counts as one success for the
                                                        // command source.
                                                        return 1;
                                                    }
                                                    return 0;
                                                })
                                        )
                                )
                        )
                )
        );
    }
}
