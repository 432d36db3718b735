// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.entity.ai.goal;

import java.util.function.Predicate;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Mob;

public class BreakDoorGoal extends Goal {
    private final Mob mob;
    private final Predicate<Difficulty> validDifficulties;

    public BreakDoorGoal(Mob mob, Predicate<Difficulty> validDifficulties) {
        this.mob = mob;
        this.validDifficulties = validDifficulties;
    }

    /**
     * Unlike the game's goal, no door or mob-griefing check happens.
     */
    @Override
    public boolean m_8036_() {
        return mob.f_19862_ && validDifficulties.test(mob.m_9236_().m_46791_());
    }
}
