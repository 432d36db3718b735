// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.core.particles;

public class ParticleTypes {
    /**
     * Plain objects labelled with their field names and registered nowhere, whereas the game
     * registers each particle type.
     */
    public static final ParticleType<ItemParticleOption> f_123752_ = new ParticleType<>("f_123752_");
    public static final SimpleParticleType f_123746_ = new SimpleParticleType("f_123746_");
    public static final SimpleParticleType f_123748_ = new SimpleParticleType("f_123748_");
    public static final SimpleParticleType f_123755_ = new SimpleParticleType("f_123755_");
    public static final SimpleParticleType f_123759_ = new SimpleParticleType("f_123759_");
    public static final SimpleParticleType f_123760_ = new SimpleParticleType("f_123760_");
    public static final SimpleParticleType f_123765_ = new SimpleParticleType("f_123765_");
    public static final SimpleParticleType f_123811_ = new SimpleParticleType("f_123811_");
    public static final SimpleParticleType f_123813_ = new SimpleParticleType("f_123813_");
}
