// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.*;

public abstract class Level implements LevelAccessor {
    private static final int RECORD_LIMIT = 256;

    public final boolean f_46443_;

    public final RandomSource f_46441_ = RandomSource.m_216327_();
    public final RandomSource random = f_46441_;

    private final ResourceKey<Level> dimension;
    private final DimensionType dimensionType;
    private final Holder<Biome> biome;
    private final RegistryAccess registryAccess;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    protected long gameTime;
    private Difficulty difficulty = Difficulty.NORMAL;
    private DamageSources damageSources;
    private final Deque<PlayedSound> sounds = new ArrayDeque<>();
    private final Deque<ShownParticle> particles = new ArrayDeque<>();

    protected Level(ResourceKey<Level> dimension, DimensionType dimensionType, Holder<Biome> biome,
            RegistryAccess registryAccess, boolean clientSide) {
        this.dimension = dimension;
        this.dimensionType = dimensionType;
        this.biome = biome;
        this.registryAccess = registryAccess;
        this.f_46443_ = clientSide;
    }

    public static final ResourceKey<Level> f_46428_ = key("overworld");
    public static final ResourceKey<Level> OVERWORLD = f_46428_;
    public static final ResourceKey<Level> f_46429_ = key("the_nether");
    public static final ResourceKey<Level> NETHER = f_46429_;
    public static final ResourceKey<Level> f_46430_ = key("the_end");
    public static final ResourceKey<Level> END = f_46430_;

    private static ResourceKey<Level> key(String path) {
        return ResourceKey.m_135785_(Registries.f_256858_, ResourceLocation.fromNamespaceAndPath("minecraft", path));
    }

    @Override
    public boolean m_5776_() { return f_46443_; }

    public ResourceKey<Level> m_46472_() { return dimension; }
    public ResourceKey<Level> dimension() { return dimension; }
    public DimensionType m_6042_() { return dimensionType; }
    public DimensionType dimensionType() { return dimensionType; }
    public RegistryAccess m_9598_() { return registryAccess; }
    public RegistryAccess registryAccess() { return registryAccess; }
    public MinecraftServer m_7654_() { return null; }

    public long m_46467_() { return gameTime; }
    public long getGameTime() { return gameTime; }

    public Difficulty m_46791_() { return difficulty; }
    public void setDifficulty(Difficulty difficulty) { this.difficulty = difficulty; }

    public DamageSources m_269111_() {
        if (damageSources == null) damageSources = new DamageSources(registryAccess);
        return damageSources;
    }
    public DamageSources damageSources() { return m_269111_(); }

    /**
     * Every position gives the one biome passed in, whereas Minecraft looks up the biome stored at
     * that spot.
     */
    @Override
    public Holder<Biome> m_204166_(BlockPos pos) { return biome; }

    public int m_141937_() { return dimensionType.minY(); }
    public int m_151558_() { return dimensionType.minY() + dimensionType.height(); }
    public boolean m_151570_(BlockPos pos) { return pos.m_123342_() < m_141937_() || pos.m_123342_() >= m_151558_(); }

    /**
     * Unset positions read as plain air, even outside the build height, where Minecraft gives void
     * air.
     */
    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state == null ? Blocks.f_50016_.m_49966_() : state;
    }

    /**
     * The flags are ignored: no neighbour updates, block callbacks or block entities follow,
     * unlike Minecraft.
     */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (m_151570_(pos)) return false;
        BlockPos key = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
        BlockState old = state.m_60795_() ? blocks.remove(key) : blocks.put(key, state);
        return old == null ? !state.m_60795_() : !old.equals(state);
    }

    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

    /**
     * Always writes air and ignores isMoving, while Minecraft leaves the position's fluid in
     * place, such as the water of a waterlogged block.
     */
    public boolean m_7471_(BlockPos pos, boolean isMoving) { return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3); }

    /**
     * Scans the stored blocks instead of heightmaps: MOTION_BLOCKING types count colliding or
     * liquid states, and any other type counts every stored state, with no leaves or ocean-floor
     * rules.
     */
    public int m_6924_(Heightmap.Types type, int x, int z) {
        boolean motion = type.name().startsWith("MOTION_BLOCKING");
        int top = m_141937_();
        for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
            BlockPos p = e.getKey();
            if (p.m_123341_() != x || p.m_123343_() != z || p.m_123342_() < top) continue;
            BlockState s = e.getValue();
            if (!motion || s.m_60734_().hasCollisionBox() || s.m_278721_()) top = p.m_123342_() + 1;
        }
        return top;
    }

    /**
     * A non-empty collision shape blocks even where it misses the box, and entities and the world
     * border go unchecked, unlike Minecraft.
     */
    public boolean m_45756_(Entity entity, AABB box) {
        int x0 = (int) Math.floor(box.minX), x1 = (int) Math.floor(box.maxX - 1.0E-7);
        int y0 = (int) Math.floor(box.minY), y1 = (int) Math.floor(box.maxY - 1.0E-7);
        int z0 = (int) Math.floor(box.minZ), z1 = (int) Math.floor(box.maxZ - 1.0E-7);
        for (int x = x0; x <= x1; x++)
            for (int y = y0; y <= y1; y++)
                for (int z = z0; z <= z1; z++) {
                    BlockPos p = new BlockPos(x, y, z);
                    if (!m_8055_(p).m_60812_(this, p).m_83281_()) return false;
                }
        return true;
    }

    /**
     * Walks whole cells rather than block shapes, so a hit lands where the ray enters the stopping
     * cell.
     */
    public BlockHitResult m_45547_(ClipContext ctx) {
        Vec3 from = ctx.m_45693_(), to = ctx.m_45702_();
        double dx = to.f_82479_ - from.f_82479_, dy = to.f_82480_ - from.f_82480_, dz = to.f_82481_ - from.f_82481_;
        int x = (int) Math.floor(from.f_82479_), y = (int) Math.floor(from.f_82480_), z = (int) Math.floor(from.f_82481_);
        int stepX = (int) Math.signum(dx), stepY = (int) Math.signum(dy), stepZ = (int) Math.signum(dz);
        double tDeltaX = stepX == 0 ? Double.MAX_VALUE : Math.abs(1.0 / dx);
        double tDeltaY = stepY == 0 ? Double.MAX_VALUE : Math.abs(1.0 / dy);
        double tDeltaZ = stepZ == 0 ? Double.MAX_VALUE : Math.abs(1.0 / dz);
        double tMaxX = stepX == 0 ? Double.MAX_VALUE : tDeltaX * (stepX > 0 ? x + 1 - from.f_82479_ : from.f_82479_ - x);
        double tMaxY = stepY == 0 ? Double.MAX_VALUE : tDeltaY * (stepY > 0 ? y + 1 - from.f_82480_ : from.f_82480_ - y);
        double tMaxZ = stepZ == 0 ? Double.MAX_VALUE : tDeltaZ * (stepZ > 0 ? z + 1 - from.f_82481_ : from.f_82481_ - z);
        double t = 0.0;
        Direction face = null;
        while (t <= 1.0) {
            BlockPos pos = new BlockPos(x, y, z);
            if (ctx.stopsAt(m_8055_(pos))) {
                Vec3 hit = new Vec3(from.f_82479_ + dx * t, from.f_82480_ + dy * t, from.f_82481_ + dz * t);
                return face == null ? new BlockHitResult(hit, nearest(-dx, -dy, -dz), pos, true)
                        : new BlockHitResult(hit, face, pos, false);
            }
            if (tMaxX <= tMaxY && tMaxX <= tMaxZ) {
                t = tMaxX; tMaxX += tDeltaX; x += stepX; face = stepX > 0 ? Direction.WEST : Direction.EAST;
            } else if (tMaxY <= tMaxZ) {
                t = tMaxY; tMaxY += tDeltaY; y += stepY; face = stepY > 0 ? Direction.DOWN : Direction.UP;
            } else {
                t = tMaxZ; tMaxZ += tDeltaZ; z += stepZ; face = stepZ > 0 ? Direction.NORTH : Direction.SOUTH;
            }
        }
        // The miss face is the one nearest the ray's direction, while Minecraft picks the one
        // nearest the way back to the start.
        return BlockHitResult.m_82426_(to, nearest(dx, dy, dz), BlockPos.m_274446_(to));
    }
    public BlockHitResult clip(ClipContext ctx) { return m_45547_(ctx); }

    private static Direction nearest(double x, double y, double z) {
        Direction best = Direction.NORTH;
        double bestDot = -Double.MAX_VALUE;
        for (Direction d : Direction.values()) {
            double dot = x * d.getStepX() + y * d.getStepY() + z * d.getStepZ();
            if (dot > bestDot) { bestDot = dot; best = d; }
        }
        return best;
    }

    public boolean m_7967_(Entity entity) {
        if (entities.contains(entity)) return false;
        entities.add(entity);
        return true;
    }

    protected boolean isHere(Entity e) {
        return !e.m_213877_() && e.m_9236_() == this;
    }

    public List<Entity> getAllEntities() {
        List<Entity> out = new ArrayList<>();
        for (Entity e : new ArrayList<>(entities)) if (isHere(e)) out.add(e);
        return out;
    }

    public Entity m_6815_(int id) {
        for (Entity e : getAllEntities()) if (e.m_19879_() == id) return e;
        return null;
    }
    public Entity getEntity(int id) { return m_6815_(id); }

    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
        List<Entity> out = new ArrayList<>();
        for (Entity e : getAllEntities()) {
            if (e != except && e.m_20191_().m_82381_(box) && filter.test(e)) out.add(e);
        }
        return out;
    }
    public List<Entity> m_45933_(Entity except, AABB box) { return m_6249_(except, box, e -> true); }

    public <T extends Entity> List<T> m_6443_(Class<T> clazz, AABB box, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : getAllEntities()) {
            if (clazz.isInstance(e) && e.m_20191_().m_82381_(box)) {
                T t = clazz.cast(e);
                if (filter.test(t)) out.add(t);
            }
        }
        return out;
    }
    public <T extends Entity> List<T> m_45976_(Class<T> clazz, AABB box) { return m_6443_(clazz, box, e -> true); }

    public List<? extends Player> m_6907_() {
        List<Player> out = new ArrayList<>();
        for (Entity e : getAllEntities()) if (e instanceof Player p) out.add(p);
        return out;
    }
    public List<? extends Player> players() { return m_6907_(); }

    public Player m_46003_(UUID uuid) {
        for (Player p : m_6907_()) if (p.m_20148_().equals(uuid)) return p;
        return null;
    }

    public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        return m_254877_(source, x, y, z, radius, false, interaction);
    }
    public Explosion explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        return m_254849_(source, x, y, z, radius, interaction);
    }
    public Explosion m_254877_(Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        // Every interaction except NONE destroys blocks, without the mob-griefing and drop-decay
        // game rules that Minecraft checks.
        Explosion.BlockInteraction blocks = interaction == ExplosionInteraction.NONE
                ? Explosion.BlockInteraction.KEEP : Explosion.BlockInteraction.DESTROY;
        Explosion explosion = new Explosion(this, source, explosionSource(source), x, y, z, radius, fire, blocks);
        explosion.m_46061_();
        explosion.m_46075_(true);
        return explosion;
    }
    public Explosion explode(Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        return m_254877_(source, x, y, z, radius, fire, interaction);
    }

    /**
     * The source counts as both the direct and the causing entity, so primed TNT is blamed itself,
     * where Minecraft blames whoever lit it.
     */
    private DamageSource explosionSource(Entity source) {
        return m_269111_().m_269093_(source, source);
    }

    public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT, BLOW }

    /**
     * Records the sound, keeping the latest 256, instead of playing it, and ignores the player
     * argument.
     */
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        record(sounds, new PlayedSound(sound, source, x, y, z, volume, pitch));
    }

    public void m_214150_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, long seed) {
        m_6263_(player, x, y, z, sound, source, volume, pitch);
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        record(particles, new ShownParticle(particle, x, y, z, 1));
    }

    protected void recordParticles(ParticleOptions particle, double x, double y, double z, int count) {
        record(particles, new ShownParticle(particle, x, y, z, count));
    }

    private static <T> void record(Deque<T> deque, T value) {
        synchronized (deque) {
            if (deque.size() >= RECORD_LIMIT) deque.removeFirst();
            deque.addLast(value);
        }
    }

    public record PlayedSound(SoundEvent sound, SoundSource source, double x, double y, double z, float volume, float pitch) {}

    public record ShownParticle(ParticleOptions particle, double x, double y, double z, int count) {}

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + dimension.m_135782_() + "]";
    }
}
