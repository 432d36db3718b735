// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class LightningBolt extends Entity {
    private int life = 2;

    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (life == 2 && !this.m_9236_().m_5776_()) {
            double x = this.m_20185_(), y = this.m_20186_(), z = this.m_20189_();
            AABB box = new AABB(x - 3.0, y - 3.0, z - 3.0, x + 3.0, y + 9.0, z + 3.0);
            for (Entity entity : this.m_9236_().m_6249_(this, box, Entity::m_6084_)) {
                // Only deals 5 damage here; Minecraft instead calls each entity's lightning-strike
                // hook, which also sets it on fire.
                entity.m_6469_(this.m_269291_().m_269548_(), 5.0F);
            }
        }
        --life;
        if (life < 0) {
            this.m_146870_();
        }
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    public void m_7380_(CompoundTag tag) {
    }

    @Override
    public void m_7378_(CompoundTag tag) {
    }
}
