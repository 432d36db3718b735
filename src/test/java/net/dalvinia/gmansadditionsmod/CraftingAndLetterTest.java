/*
 * Exercises the mod's custom crafting recipes, the letter item and the singularity item on a
 * freshly built server with a player named Alice. Each recipe is built straight from its
 * serializer with r, fed a grid laid out by g, and checked with ok or assembled with make.
 * Popsicle eating and letter use run through StandInLoader.useItem plus ticks, so their effects
 * show up on the player, the world's item entities and the item tags. Letter clicks go through
 * click, which routes the held stack through a one-element array so the item code can replace it.
 * The menu and packet steps need a client created with StandInLoader.client after setUp.
 */
package net.dalvinia.gmansadditionsmod;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import java.util.List;
import net.dalvinia.gmansadditionsmod.client.gui.LetterSendingMenu;
import net.dalvinia.gmansadditionsmod.customrecipes.ModCustomRecipes;
import net.dalvinia.gmansadditionsmod.item.ModItems;
import net.dalvinia.gmansadditionsmod.network.ModNetworking;
import net.dalvinia.gmansadditionsmod.network.SendLetterPacket;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.GameType;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CraftingAndLetterTest {
    /**
     * Filler for grid cells and for clearing the cursor; the tests treat it as a cell that holds
     * nothing.
     */
    static final ItemStack E = ItemStack.f_41583_;
    static final InteractionHand MAIN = InteractionHand.MAIN_HAND;
    /**
     * Replaced before every test by setUp, so no state carries over between tests.
     */
    ServerPlayer p;

    @BeforeEach
    void setUp() {
        // The server must exist before newPlayer, which joins the player to it.
        StandInLoader.newServer();
        p = StandInLoader.newPlayer("Alice");
    }

    static ResourceLocation id(String ns, String path) { return ResourceLocation.fromNamespaceAndPath(ns, path); }

    /**
     * Deserialises with an empty JSON object, so the matching and assembling tested here come from
     * the serializer's recipe class alone, under the fixed id gmansadditionsmod:t.
     */
    static Recipe<?> r(RegistryObject<? extends RecipeSerializer<?>> s) { return s.get().m_6729_(id("gmansadditionsmod", "t"), new JsonObject()); }

    /**
     * Fills the grid row by row, so index i sits at row i / w, column i % w; for example g(2, ice,
     * E, stick, E) puts the stick directly under the ice, while g(2, ice, stick, E, E) puts it
     * beside the ice.
     */
    static CraftingContainer g(int w, ItemStack... s) {
        // The height is s.length / w, so callers pass a whole number of rows: 9 stacks at width 3
        // give 3x3, and 6 stacks at width 3 give 3x2.
        CraftingContainer c = new CraftingContainer(w, s.length / w);
        for (int i = 0; i < s.length; i++) c.m_6836_(i, s[i]);
        return c;
    }

    static ItemStack st(Item i) { return new ItemStack(i); }

    static ItemStack st(RegistryObject<Item> i) { return new ItemStack(i.get()); }

    static ItemStack potion(String name) { return PotionUtils.m_43549_(st(Items.f_42589_), ForgeRegistries.POTIONS.getValue(id("minecraft", name))); }

    /**
     * Builds a popsicle whose PopsicleBites is 4, the count the first test reaches after four
     * bites, which the stick recipe takes as used up.
     */
    static ItemStack spent() {
        ItemStack s = st(ModItems.FROZEN_POTION_ON_A_STICK);
        s.m_41784_().m_128405_("PopsicleBites", 4);
        return s;
    }

    static int bites(ItemStack s) { return s.m_41784_().m_128451_("PopsicleBites"); }

    boolean ok(Recipe<?> r, CraftingContainer c) { return r.m_5818_(c, p.m_9236_()); }

    ItemStack make(Recipe<?> r, CraftingContainer c) {
        // Asserting the match first keeps assemble from running on a grid the recipe would reject.
        assertTrue(ok(r, c));
        // Assembles with the server's m_206579_ value rather than anything from the player.
        return r.m_5874_(c, StandInLoader.server().m_206579_());
    }

    void eat(ServerPlayer who, ItemStack s) {
        // Uses whatever is in the player's main hand; the 16 ticks after it let the use run to
        // completion before the caller checks bites.
        StandInLoader.useItem(who, MAIN);
        StandInLoader.tick(16);
    }

    /**
     * Creation grid: potion, ice, potion across the top row with the stick under the ice. The test
     * then eats four bites and turns the spent popsicle back into a stick.
     */
    @Test
    void popsicleIsCraftedEatenBiteByBiteAndItsSpentSticksCraftAStick() throws Exception {
        Recipe<?> create = r(ModCustomRecipes.FROZEN_POTION_ON_A_STICK_CREATION_SERIALIZER);
        CraftingContainer c = g(3, potion("swiftness"), st(Items.f_41980_), potion("swiftness"), E, st(Items.f_42398_), E, E, E, E);
        ItemStack pop = make(create, c);
        assertSame(ModItems.FROZEN_POTION_ON_A_STICK.get(), pop.m_41720_());
        // Slots 0 and 2 held potions and give back the same item the void-bottle rod recipe
        // returns; the ice and stick slots leave nothing.
        List<ItemStack> rest = create.m_7457_(c);
        assertSame(Items.f_42590_, rest.get(0).m_41720_());
        assertSame(Items.f_42590_, rest.get(2).m_41720_());
        assertTrue(rest.get(1).m_41619_() && rest.get(4).m_41619_());
        // The result is put in the main hand, so the bites mutate pop itself and bites(pop) sees
        // each one.
        p.m_21008_(MAIN, pop);
        for (int i = 1; i <= 4; i++) {
            eat(p, pop);
            // The counter rises one per use: 1, 2, 3, 4, and the client model switches to the
            // matching bite_i variant each time.
            assertEquals(i, bites(pop));
            assertEquals("frozen_potion_on_a_stick_bite_" + i, ClientTest.model(pop, "bites"));
        }
        // two equal swiftness potions merge to 7200 ticks, a quarter per bite
        int left = p.m_21124_(MobEffects.f_19596_).m_19557_();
        // 7200 is reached only if every bite applied its quarter of 7200, that is 1800 each; the
        // lower bound of 7000 leaves room for the ticks that passed while eating.
        assertTrue(left > 7000 && left <= 7200, "" + left);
        StandInLoader.useItem(p, MAIN);
        // A fifth use on the four-bite popsicle is checked through m_6117_ being false.
        assertFalse(p.m_6117_());
        // Width 2: the eaten popsicle sits above a fresh spent() one in column 0, and the pair
        // gives back the same item used as the stick in the creation grid.
        ItemStack stick = make(r(ModCustomRecipes.OLD_STICK_STICK_SERIALIZER), g(2, pop, E, spent(), E));
        assertSame(Items.f_42398_, stick.m_41720_());
    }

    /**
     * Placement rules: the stick must be directly below the ice, with at most one ice and nothing
     * foreign in the grid. Creative-mode eating gives the effect without counting a bite.
     */
    @Test
    void popsicleGridsThatMustNotMatchAndCreativeBitesAreFree() {
        Recipe<?> create = r(ModCustomRecipes.FROZEN_POTION_ON_A_STICK_CREATION_SERIALIZER);
        ItemStack ice = st(Items.f_41980_), stick = st(Items.f_42398_);
        // The potion is optional here: ice above stick alone is enough to match.
        assertTrue(ok(create, g(2, ice, E, stick, E)));
        assertFalse(ok(create, g(2, ice, stick, E, E)));
        // The grid is 3x2: the ice lands at row 0, column 2 and the stick at row 1, column 0, so
        // it is not under the ice.
        assertFalse(ok(create, g(3, E, E, ice, stick, E, E)));
        assertFalse(ok(create, g(2, ice, st(Items.f_42415_), stick, E)));
        assertFalse(ok(create, g(2, ice, ice, stick, E)));
        // A potion without ice or stick never matches.
        assertFalse(ok(create, g(2, potion("swiftness"), E, E, E)));
        Recipe<?> back = r(ModCustomRecipes.OLD_STICK_STICK_SERIALIZER);
        ItemStack bitten = spent();
        // Three bites is one short of the 4 that spent() sets, so this popsicle is not spent yet.
        bitten.m_41784_().m_128405_("PopsicleBites", 3);
        // The stick recipe needs exactly two spent popsicles, one above the other, and rejects a
        // side-by-side pair, a partly bitten one, a third popsicle or a plain stick in place of
        // the second.
        assertFalse(ok(back, g(2, spent(), spent(), E, E)));
        assertFalse(ok(back, g(2, spent(), E, bitten, E)));
        assertFalse(ok(back, g(2, spent(), E, spent(), spent())));
        assertFalse(ok(back, g(2, spent(), E, stick, E)));

        ItemStack pop = make(create, g(2, ice, potion("swiftness"), stick, E));
        // Switching to creative before eating is what makes the bite free, so bites stays 0 while
        // the effect still applies.
        p.m_143403_(GameType.CREATIVE);
        p.m_21008_(MAIN, pop);
        eat(p, pop);
        assertEquals(0, bites(pop));
        assertNotNull(p.m_21124_(MobEffects.f_19596_));
    }

    /**
     * The cursor is the single element of held; the setter writes back into the array, so a test
     * sees whatever stack the letter code leaves on the cursor.
     */
    SlotAccess cursor(ItemStack[] held) { return SlotAccess.of(() -> held[0], s -> held[0] = s); }

    boolean click(ItemStack letter, ItemStack[] held, ClickAction a) {
        // Every click targets slot 0 of the player's f_36095_ menu; that slot only provides the
        // context for the letter item's m_142305_ handling.
        Slot slot = p.f_36095_.f_38839_.get(0);
        return letter.m_41720_().m_142305_(letter, held[0], slot, a, p, cursor(held));
    }

    List<ItemEntity> drops() { return p.m_9236_().m_6443_(ItemEntity.class, p.m_20191_().m_82400_(5), e -> true); }

    /**
     * Storing takes one item off the cursor, using the letter empties it into the world, and a
     * sneaking client use opens the sending menu. Clicking a player's row delivers the letter with
     * its stored item.
     */
    @Test
    void letterStoresDropsAndIsSentThroughTheMenu() {
        ServerPlayer bob = StandInLoader.newPlayer("Bob");
        ItemStack letter = st(ModItems.LETTER);
        p.m_150109_().m_6836_(0, letter);
        ItemStack[] held = { new ItemStack(Items.f_42415_, 3) };
        // A right click stores one item from the cursor stack, so 3 becomes 2 and the call reports
        // it handled the click.
        assertTrue(click(letter, held, ClickAction.SECONDARY));
        assertEquals(2, held[0].m_41613_());
        StandInLoader.useItem(p, MAIN);
        // Using the letter releases the stored item as exactly one item entity within 5 blocks and
        // removes the storedItem tag.
        assertEquals(1, drops().size());
        assertSame(Items.f_42415_, drops().get(0).m_32055_().m_41720_());
        assertFalse(letter.m_41783_().m_128441_("storedItem"));

        // Stores a second item so the letter that gets sent has something in it.
        click(letter, held, ClickAction.SECONDARY);
        p.m_20260_(true);
        Minecraft mc = StandInLoader.client(p);
        StandInLoader.useItem(mc.f_91074_, MAIN);
        LetterSendingMenu menu = assertInstanceOf(LetterSendingMenu.class, mc.f_91080_);
        // Rows follow the order of the server's player list, so Bob's row index is where he sits
        // in that list.
        int row = StandInLoader.server().m_6846_().m_11314_().indexOf(bob);
        // a row scrolled above the panel is not drawn, and a click there sends nothing
        menu.m_6050_(0, 0, -2);
        assertFalse(menu.m_6375_(mc.guiWidth / 2.0, 40, 0));
        menu.m_6050_(0, 0, 2);
        // Each row is 20 pixels tall starting at y = 50, and +10 aims at its middle; with Bob at
        // index 1 the click lands at y = 80.
        assertTrue(menu.m_6375_(mc.guiWidth / 2.0, 50 + row * 20 + 10, 0));
        assertNull(mc.f_91080_);
        // A successful send closes the screen and takes the letter out of Alice's hand.
        assertTrue(p.m_21205_().m_41619_());
        ItemStack got = bob.m_150109_().f_35974_.stream().filter(s -> s.m_150930_(ModItems.LETTER.get())).findFirst().orElseThrow();
        // Bob's copy carries the stored stack in its storedItem tag, read back with
        // ItemStack.m_41712_.
        assertSame(Items.f_42415_, ItemStack.m_41712_(got.m_41783_().m_128469_("storedItem")).m_41720_());
    }

    /**
     * Empty letters, left clicks, a click on no row and a packet naming an unknown player all
     * leave the letter and the cursor as they were.
     */
    @Test
    void letterWithNothingStoredOrNoTargetKeepsEverything() {
        ItemStack letter = st(ModItems.LETTER);
        p.m_150109_().m_6836_(0, letter);
        StandInLoader.useItem(p, MAIN);
        // With nothing stored, using the letter spawns no item entity.
        assertTrue(drops().isEmpty());
        ItemStack[] held = { st(Items.f_42415_) };
        // Only the right click stores; the left click is refused and the cursor keeps its single
        // item.
        assertFalse(click(letter, held, ClickAction.PRIMARY));
        assertEquals(1, held[0].m_41613_());
        click(letter, held, ClickAction.SECONDARY);
        // Emptying the cursor before the second right click makes the letter hand its stored item
        // back to the cursor instead of taking another.
        held[0] = E;
        click(letter, held, ClickAction.SECONDARY);
        assertSame(Items.f_42415_, held[0].m_41720_());
        assertFalse(letter.m_41783_().m_128441_("storedItem"));

        p.m_20260_(true);
        Minecraft mc = StandInLoader.client(p);
        StandInLoader.useItem(mc.f_91074_, MAIN);
        // A click at (1, 1) hits no row, so it returns false and the menu stays open.
        assertFalse(mc.f_91080_.m_6375_(1, 1, 0));
        assertNotNull(mc.f_91080_);
        mc.m_91152_(null);
        // The packet goes out with the screen closed; a name that matches no player leaves the
        // very same stack in hand with its count of 1.
        ModNetworking.CHANNEL.sendToServer(new SendLetterPacket("Nobody", true));
        assertSame(letter, p.m_21205_());
        assertEquals(1, letter.m_41613_());
    }

    /**
     * Storing into a letter that already holds an item puts the old item into the world; this
     * happens once from the cursor side and once from the slot side.
     */
    @Test
    void letterSwapWithAStackKeepsItsRestAndDropsTheStoredItem() {
        ItemStack letter = st(ModItems.LETTER);
        ItemStack[] held = { st(Items.f_42415_) };
        click(letter, held, ClickAction.SECONDARY);
        held[0] = new ItemStack(Items.f_42398_, 3);
        // The cursor stack of 3 gives up one item, leaving 2; the first stored item is dropped in
        // exchange.
        click(letter, held, ClickAction.SECONDARY);
        assertEquals(2, held[0].m_41613_());
        Slot slot = new Slot(p.m_150109_(), 1, 0, 0);
        slot.m_5852_(new ItemStack(Items.f_42415_, 3));
        // The same swap through m_142207_ works on a slot instead of the cursor, leaving 2 of the
        // 3 in the slot.
        letter.m_41720_().m_142207_(letter, slot, ClickAction.SECONDARY, p);
        assertEquals(2, slot.m_7993_().m_41613_());
        // One drop from each of the two swaps.
        assertEquals(2, drops().size());
    }

    /**
     * The singularity steps through stages on each tick while it sits in the inventory and is then
     * replaced by a void orb with the same count and owner. In the off hand the orb lands in that
     * hand.
     */
    @Test
    void singularityAdvancesItsStagesAndEndsAsVoidOrb() throws Exception {
        ItemStack s = new ItemStack(ModItems.NETHERITE_COVERED_SINGULARITY.get(), 2);
        s.m_41784_().m_128359_("Owner", "Alice");
        p.m_150109_().m_6836_(5, s);
        int stage = 0;
        // The 30000-tick limit bounds the wait; the loop stops as soon as slot 5 no longer holds
        // this exact stack object, which is the point when it is replaced.
        for (int t = 0; t < 30000 && p.m_150109_().m_8020_(5) == s; t++) {
            StandInLoader.tick(1);
            int now = s.m_41783_().m_128451_("Stage");
            // A stage may rise by at most one per tick, and each new stage brings its own model
            // variant.
            assertTrue(now == stage || now == stage + 1);
            if (now > stage) assertEquals("netherite_covered_singularity_stage" + now, ClientTest.model(s, "stage"));
            stage = now;
        }
        // Stage 3 is the last stage reached before the item is swapped.
        assertEquals(3, stage);
        ItemStack orb = p.m_150109_().m_8020_(5);
        assertSame(ModItems.VOID_ORB.get(), orb.m_41720_());
        // The orb keeps the stack count of 2 and the Owner tag, while the Stage tag is dropped.
        assertEquals(2, orb.m_41613_());
        assertEquals("Alice", orb.m_41783_().m_128461_("Owner"));
        assertFalse(orb.m_41783_().m_128441_("Stage"));

        // in the off hand, the orb takes its place and main slot 0 is left alone
        ItemStack off = new ItemStack(ModItems.NETHERITE_COVERED_SINGULARITY.get());
        off.m_41784_().m_128405_("Stage", 3);
        // Starting at stage 3 with StageTimer 1 means a single tick is enough to trigger the swap.
        off.m_41784_().m_128405_("StageTimer", 1);
        p.m_21008_(InteractionHand.OFF_HAND, off);
        p.m_150109_().m_6836_(0, new ItemStack(Items.f_42415_));
        StandInLoader.tick(1);
        assertSame(ModItems.VOID_ORB.get(), p.m_21206_().m_41720_());
        // The main slot 0 item is checked so the conversion writes only to the hand that held the
        // singularity.
        assertSame(Items.f_42415_, p.m_150109_().m_8020_(0).m_41720_());
    }

    /**
     * A dagger carves the rod to state 1 and four void bottles take it to state 2. Each step
     * changes the model, and the first step also changes the name.
     */
    @Test
    void rodIsCarvedWithADaggerThenFilledWithFourVoidBottles() throws Exception {
        Recipe<?> rec = r(ModCustomRecipes.CARVED_VOIDSTAFF_ROD_SERIALIZER);
        ItemStack rod = st(ModItems.VOIDSTAFF_ROD);
        assertEquals("item.gmansadditionsmod.voidstaff_rod", rod.m_41786_().translationKey());
        // 3x3 grid with the rod in slot 0 and the dagger in the centre, slot 4.
        CraftingContainer c = g(3, rod, E, E, E, st(ModItems.IRON_DAGGER), E, E, E, E);
        ItemStack one = make(rec, c);
        assertEquals(1, one.m_41783_().m_128451_("Carved"));
        assertEquals("voidstaff_rod_state1", ClientTest.model(one, "carved"));
        // Assembling leaves the input rod untouched, so it keeps the plain model.
        assertEquals("voidstaff_rod", ClientTest.model(rod, "carved"));
        assertEquals("item.gmansadditionsmod.voidstaff_rod.carved", one.m_41786_().translationKey());
        List<ItemStack> rest = rec.m_7457_(c);
        assertTrue(rest.get(0).m_41619_());
        // The dagger is not used up: it comes back in slot 4 with m_41773_ at 8.
        assertEquals(8, rest.get(4).m_41773_());
        ItemStack b = st(ModItems.VOID_BOTTLE);
        // Bottles sit in slots 0, 2, 3 and 5 around the carved rod in slot 1.
        CraftingContainer c2 = g(3, b, one, b, b, E, b, E, E, E);
        ItemStack two = make(rec, c2);
        assertEquals("voidstaff_rod_state2", ClientTest.model(two, "carved"));
        // Each of the four bottles leaves the same item that the popsicle potions leave.
        assertEquals(4, rec.m_7457_(c2).stream().filter(s -> s.m_150930_(Items.f_42590_)).count());
    }

    /**
     * Each stage needs its own tool and one rod. A dagger whose m_41721_ is set 8 below its
     * m_41776_ limit, the same 8 a carve adds, leaves nothing behind.
     */
    @Test
    void rodGridsThatMustNotMatchAndAWornOutDaggerBreaks() {
        Recipe<?> rec = r(ModCustomRecipes.CARVED_VOIDSTAFF_ROD_SERIALIZER);
        ItemStack rod = st(ModItems.VOIDSTAFF_ROD), dagger = st(ModItems.IRON_DAGGER), b = st(ModItems.VOID_BOTTLE);
        ItemStack cut = rod.m_41777_();
        cut.m_41784_().m_128405_("Carved", 1);
        // All of these grids are 3x2. An uncarved rod refuses bottles, a carved rod refuses the
        // dagger or fewer than four bottles, and extra rods, stray items or a bare rod fail.
        assertFalse(ok(rec, g(3, rod, b, b, b, b, E)));
        assertFalse(ok(rec, g(3, cut, dagger, E, E, E, E)));
        assertFalse(ok(rec, g(3, cut, b, b, b, E, E)));
        assertFalse(ok(rec, g(3, rod, rod, dagger, E, E, E)));
        assertFalse(ok(rec, g(3, rod, dagger, st(Items.f_42415_), E, E, E)));
        assertFalse(ok(rec, g(3, rod, E, E, E, E, E)));
        dagger.m_41721_(dagger.m_41776_() - 8);
        assertTrue(rec.m_7457_(g(2, rod, dagger)).get(1).m_41619_());
    }

    ItemStack dye(String c) { return st(ForgeRegistries.ITEMS.getValue(id("minecraft", c + "_dye"))); }

    @Test
    void demonEyeStaffTakesTheAverageColourOfItsDyes() {
        // The colour stored is the per-channel average of every dye in the grid; the staff can sit
        // anywhere among them.
        Recipe<?> rec = r(ModCustomRecipes.DEMON_EYE_VOIDSTAFF_DYE_SERIALIZER);
        ItemStack staff = st(ModItems.DEMON_EYE_VOIDSTAFF);
        // 3x1 grid: red, staff, blue.
        ItemStack dyed = make(rec, g(3, dye("red"), staff, dye("blue")));
        assertSame(ModItems.DEMON_EYE_VOIDSTAFF.get(), dyed.m_41720_());
        // red 0xB3312C and blue 0x253192 averaged per channel
        assertEquals(0x6C315F, dyed.m_41783_().m_128451_("Color"));
        // The input staff is left as it was, with m_41782_ still false.
        assertFalse(staff.m_41782_());
        // Re-dyeing an already dyed staff ignores its old Color: a single red dye gives exactly
        // red.
        assertEquals(0xB3312C, make(rec, g(2, dyed, dye("red"))).m_41783_().m_128451_("Color"));

        // A staff with no dye, two staffs or a non-dye item never matches.
        assertFalse(ok(rec, g(2, staff, E)));
        assertFalse(ok(rec, g(3, staff, staff.m_41777_(), dye("red"))));
        assertFalse(ok(rec, g(3, staff, dye("red"), st(Items.f_42415_))));
    }
}
