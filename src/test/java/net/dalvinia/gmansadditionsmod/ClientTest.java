/*
 * Client-side JUnit tests built on StandInLoader. Each test gets a new server, a player named
 * "Steve" and a client bound to that player. The helpers read item properties the way the game
 * does and pick the item model override those values select. They also draw entities through their
 * renderers and fetch animated model parts, so the tests check key mappings, model layers,
 * renderers, item colours, statue saving and loading, animation angles and name tag rules.
 */
package net.dalvinia.gmansadditionsmod;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import com.mojang.blaze3d.vertex.PoseStack;
import java.io.*;
import java.util.*;
import net.dalvinia.gmansadditionsmod.entity.ModEntities;
import net.dalvinia.gmansadditionsmod.entity.client.*;
import net.dalvinia.gmansadditionsmod.entity.custom.StatueEntity;
import net.dalvinia.gmansadditionsmod.entity.custom.pirate.PirateEntity;
import net.dalvinia.gmansadditionsmod.entity.custom.scavenger.ScavengerEntity;
import net.dalvinia.gmansadditionsmod.item.ModItems;
import net.dalvinia.gmansadditionsmod.item.custom.*;
import net.dalvinia.gmansadditionsmod.worldgen.dimension.ModDimensions;
import net.minecraft.client.*;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.item.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderNameTagEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;
import org.lwjgl.glfw.GLFW;

class ClientTest {
    ServerPlayer p;
    Minecraft mc;

    @BeforeEach
    void setUp() {
        // A new server is made before each test, so no entity, item tag or inventory change
        // carries over between tests.
        StandInLoader.newServer();
        p = StandInLoader.newPlayer("Steve");
        mc = StandInLoader.client(p);
    }

    // as the game reads it: clamped to 0..1
    static float prop(ItemStack s, String name) {
        return ItemProperties.m_117829_(s.m_41720_(), ResourceLocation.fromNamespaceAndPath("gmansadditionsmod", name)).m_141951_(s, null, null, 0);
    }

    // the generated model's last override whose predicate the property reaches
    static String model(ItemStack s, String name) throws IOException {
        // picked starts as the item's own model name, so it is the answer when no override's
        // threshold is reached.
        String item = ForgeRegistries.ITEMS.getKey(s.m_41720_()).m_135815_(), picked = item;
        float value = prop(s, name);
        try (Reader r = new InputStreamReader(ClientTest.class.getResourceAsStream("/assets/gmansadditionsmod/models/item/" + item + ".json"))) {
            // Every matching override overwrites picked, so the last match in file order wins.
            // With thresholds 0.25 and 0.5 and a value of 0.5, both match and the 0.5 model is
            // returned.
            for (JsonElement o : JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("overrides"))
                if (value >= o.getAsJsonObject().getAsJsonObject("predicate").get("gmansadditionsmod:" + name).getAsFloat())
                    picked = o.getAsJsonObject().get("model").getAsString().substring("gmansadditionsmod:item/".length());
        }
        return picked;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static ResourceLocation draw(EntityRenderer r, Entity e) {
        // Draws the entity at the origin into a fresh buffer, which also applies its animation
        // pose to the renderer's model. The method then returns the texture location the renderer
        // reports for it.
        r.m_7392_(e, 0, 0, new PoseStack(), new MultiBufferSource.BufferSource(), 0xF000F0);
        return r.m_5478_(e);
    }

    static List<EntityType<?>> modTypes() {
        // Keeps only entity types whose registry namespace is "gmansadditionsmod".
        return ForgeRegistries.ENTITY_TYPES.getValues().stream().filter(t -> ForgeRegistries.ENTITY_TYPES.getKey(t).m_135827_().equals("gmansadditionsmod")).toList();
    }

    int color(ItemStack s, int layer) {
        return mc.getItemColors().m_92676_(s, layer);
    }

    void eat(ItemStack stick, int n) {
        // Calls the item's m_5922_ n times as the player. The bite tests count each call as one
        // bite.
        for (int i = 0; i < n; i++) stick.m_41720_().m_5922_(stick, p.m_9236_(), p);
    }

    ModelPart animated(Entity e, String part) {
        // The part is read only after draw, because drawing is what sets its pose for the current
        // tick.
        LivingEntityRenderer<?, ?> r = (LivingEntityRenderer<?, ?>) mc.m_91290_().m_114382_(e);
        assertNotNull(draw(r, e));
        return ((HierarchicalModel<?>) r.m_7200_()).m_233393_(part).orElseThrow();
    }

    @Test
    void clientSetupRegistersKeysLayersRenderersPropertiesAndColour() throws IOException {
        // The mod's seven key mappings share one category. The freeze time mapping must default to
        // GLFW N.
        List<KeyMapping> keys = Arrays.stream(mc.f_91066_.f_92059_).filter(k -> k.m_90858_().equals("key.category.gmansadditionsmod")).toList();
        assertEquals(7, keys.size());
        assertTrue(keys.stream().anyMatch(k -> k.m_90860_().equals("key.gmansadditionsmod.freezetime") && k.getKey().m_84873_() == GLFW.GLFW_KEY_N));
        assertTrue(mc.m_167973_().roots().keySet().containsAll(List.of(ModModelLayers.SCAVENGER_LAYER,
                ModModelLayers.VOODOO_DOLL_LAYER, ModModelLayers.PIRATE_LAYER, AnchorProjectileModel.LAYER_LOCATION)));
        assertEquals(7, modTypes().size());
        // Every one of the seven mod entity types must resolve to a renderer when one of its
        // entities is created in the player's level.
        modTypes().forEach(t -> assertNotNull(mc.m_91290_().m_114382_(t.m_20615_(p.m_9236_())), t.toString()));

        ItemStack letter = new ItemStack(ModItems.LETTER.get());
        assertEquals(0, prop(letter, "is_full"));
        p.m_150109_().m_6836_(0, new ItemStack(Items.f_42415_, 3));
        // A secondary click on a slot holding 3 of an item fills the letter, so is_full goes from
        // 0 to 1.
        letter.m_41720_().m_142207_(letter, new Slot(p.m_150109_(), 0, 0, 0), ClickAction.SECONDARY, p);
        assertEquals(1, prop(letter, "is_full"));

        ItemStack stick = new ItemStack(ModItems.FROZEN_POTION_ON_A_STICK.get());
        assertEquals(0x90E0EF, color(stick, 1));
        // Two bites give bites 0.5, so a full stick is reached after four. The layer 1 colour
        // before any bite is 0x90E0EF.
        eat(stick, 2);
        assertEquals(0.5F, prop(stick, "bites"));

        ItemStack staff = new ItemStack(ModItems.DEMON_EYE_VOIDSTAFF.get());
        assertEquals(0, prop(staff, "has_color"));
        staff.m_41784_().m_128405_("Color", 0x00FF00);
        assertEquals(1, prop(staff, "has_color"));
        ItemStack sing = new ItemStack(ModItems.NETHERITE_COVERED_SINGULARITY.get());
        sing.m_41784_().m_128405_(NetheriteCoveredSingularityItem.NBT_STAGE, 2);
        assertEquals("netherite_covered_singularity_stage2", model(sing, "stage"));
        ItemStack rod = new ItemStack(ModItems.VOIDSTAFF_ROD.get());
        // Carved state 3 reads as 1 because the property is clamped to 1.
        VoidstaffRodItem.setCarvedState(rod, 3);
        assertEquals(1, prop(rod, "carved"));
    }

    @Test
    void popsicleColourAndLetterPropertyBranches() {
        ItemStack stick = new ItemStack(ModItems.FROZEN_POTION_ON_A_STICK.get());
        // A CustomPotionColor tag takes priority for layer 1. Layer 0 is never tinted and reads
        // -1.
        stick.m_41784_().m_128405_("CustomPotionColor", 0xFF8800);
        stick.m_41784_().m_128359_("Potion", "minecraft:swiftness");
        assertEquals(0xFF8800, color(stick, 1));
        assertEquals(-1, color(stick, 0));
        // Five bites go past four, so bites is clamped to 1 and layer 1 loses its tint.
        eat(stick, 5);
        assertEquals(1, prop(stick, "bites"));
        assertEquals(-1, color(stick, 1));

        ItemStack letter = new ItemStack(ModItems.LETTER.get());
        p.m_150109_().m_6836_(5, new ItemStack(Items.f_42415_));
        letter.m_41720_().m_142207_(letter, new Slot(p.m_150109_(), 5, 0, 0), ClickAction.SECONDARY, p);
        p.m_21008_(InteractionHand.MAIN_HAND, letter);
        // Using the full letter from the main hand empties it again, so is_full drops back to 0.
        StandInLoader.useItem(p, InteractionHand.MAIN_HAND);
        assertEquals(0, prop(letter, "is_full"));
    }

    @Test
    void everyRendererIsBuiltFromItsProviderAndDrawsItsEntity() {
        // The statue is spawned by command with a pirate model and the pirate texture, so its
        // renderer must report that texture.
        StandInLoader.command(p, "statue 0 64 0 gmansadditionsmod:pirate gmansadditionsmod:textures/entity/pirate.png false");
        Entity statue = p.m_9236_().getAllEntities().stream().filter(e -> e instanceof StatueEntity).findFirst().orElseThrow();
        var ctx = new EntityRendererProvider.Context(mc.m_91290_(), new ItemInHandRenderer(), mc.m_167973_());
        for (EntityType<?> t : modTypes())
            assertNotNull(draw(EntityRenderers.providers().get(t).m_174009_(ctx), t == statue.m_6095_() ? statue : t.m_20615_(p.m_9236_())), t.toString());
        assertEquals("gmansadditionsmod:textures/entity/pirate.png", draw(mc.m_91290_().m_114382_(statue), statue).toString());

        // a vanilla mob's statue: its renderer's model takes the poses, its texture is the fallback
        StatueEntity wolf = ModEntities.STATUE.get().m_20615_(p.m_9236_());
        wolf.m_20088_().m_135381_(StatueEntity.MODEL_TYPE, "minecraft:wolf");
        // An empty texture path makes the statue fall back to the vanilla wolf texture checked
        // below.
        wolf.m_20088_().m_135381_(StatueEntity.TEXTURE_PATH, "");
        CompoundTag pose = new CompoundTag();
        pose.m_128350_("head", 0.5F);
        wolf.m_20088_().m_135381_(StatueEntity.POSE_DATA, pose);
        // saved and loaded again: model, texture and pose are kept
        CompoundTag saved = new CompoundTag();
        wolf.m_7380_(saved);
        StatueEntity loaded = ModEntities.STATUE.get().m_20615_(p.m_9236_());
        loaded.m_7378_(saved);
        assertEquals("minecraft:textures/entity/wolf/wolf.png", draw(mc.m_91290_().m_114382_(loaded), loaded).toString());
        LivingEntityRenderer<?, ?> wolfRenderer = (LivingEntityRenderer<?, ?>) mc.m_91290_().m_114382_(EntityType.f_20499_.m_20615_(p.m_9236_()));
        // The pose from drawing the loaded statue is still on the model of the renderer for
        // EntityType.f_20499_, so its head reads the saved 0.5.
        assertEquals(0.5F, ((PlainLivingRenderer.PlainModel) wolfRenderer.m_7200_()).head.f_104203_);

        PirateEntity pirate = ModEntities.PIRATE.get().m_20615_(mc.f_91073_);
        ScavengerEntity scav = ModEntities.SCAVENGER.get().m_20615_(mc.f_91073_);
        scav.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42415_));
        // 21 client ticks: the idle loops are 1 s in
        for (int i = 0; i < 21; i++) {
            pirate.m_8119_();
            scav.m_8119_();
        }
        // After 21 ticks, the pirate's bandana is tilted by -2.5 degrees.
        assertEquals(Math.toRadians(-2.5), animated(pirate, "bandana").f_104203_, 1e-4);
        ModelPart arm = animated(scav, "right_arm");
        // The armed scavenger's right arm sits at 1.75 - 10 = -8.25 degrees on this axis.
        assertEquals(Math.toRadians(1.75 - 10), arm.f_104205_, 1e-4);
        // the held item follows the arm
        ScavengerModel<?> model = (ScavengerModel<?>) ((LivingEntityRenderer<?, ?>) mc.m_91290_().m_114382_(scav)).m_7200_();
        PoseStack before = new PoseStack(), after = new PoseStack();
        model.m_6002_(HumanoidArm.RIGHT, before);
        arm.f_104205_ += 1;
        model.m_6002_(HumanoidArm.RIGHT, after);
        // Turning the arm by one radian must change the hand transform, which shows that the held
        // item follows the arm.
        assertNotEquals(before.m_85850_().m_252922_(), after.m_85850_().m_252922_());
        // With an item in hand, the scavenger's head is pitched to 42.5 degrees.
        assertEquals(Math.toRadians(42.5), animated(scav, "head").f_104203_, 1e-4);
    }

    @Test
    void emptyHandedScavengerDoesNotLookAndWalkingSwingsItsLegs() {
        ScavengerEntity scav = ModEntities.SCAVENGER.get().m_20615_(mc.f_91073_);
        scav.m_8119_();
        // With nothing in hand, the head keeps its zero pitch, and a scavenger standing still
        // keeps its legs straight.
        assertEquals(0, animated(scav, "head").f_104203_, 1e-4);
        assertEquals(0, animated(scav, "left_leg").f_104203_, 1e-4);
        // A push of 0.25 along x, followed by 10 ticks, is enough to make the left leg swing.
        scav.m_20256_(new Vec3(0.25, 0, 0));
        for (int i = 0; i < 10; i++) scav.m_8119_();
        assertNotEquals(0, animated(scav, "left_leg").f_104203_, 1e-3);
    }

    @Test
    void nameTagsAreHiddenOnlyInTheDream() {
        // A pirate in the dream level gets DENY, so its name tag is hidden. One in the player's
        // normal level keeps DEFAULT.
        assertEquals(Event.Result.DENY, nameTag(ModEntities.PIRATE.get().m_20615_(StandInLoader.server().m_129880_(ModDimensions.DREAMDIM_LEVEL_KEY))));
        assertEquals(Event.Result.DEFAULT, nameTag(ModEntities.PIRATE.get().m_20615_(p.m_9236_())));
    }

    static Event.Result nameTag(Entity e) {
        RenderNameTagEvent ev = new RenderNameTagEvent(e, e.m_7755_(), null, new PoseStack(), null, 0, 0);
        MinecraftForge.EVENT_BUS.post(ev);
        return ev.getResult();
    }
}
