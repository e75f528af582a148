// Stand-in for Minecraft 1.21.1 (host): only what this mod calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/** A world: entities in a list, blocks in a map (air elsewhere); sounds and particles kept for reading. */
public abstract class Level implements LevelAccessor {
	public final boolean isClientSide;
	protected final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final DamageSources damageSources = new DamageSources();
	private final RegistryAccess registryAccess = new RegistryAccess();
	protected long gameTime;
	public final List<SoundEvent> sounds = new ArrayList<>();
	public final List<ParticleOptions> particles = new ArrayList<>();

	protected Level(boolean isClientSide) {
		this.isClientSide = isClientSide;
	}

	public boolean isClientSide() {
		return isClientSide;
	}

	public long getGameTime() {
		return gameTime;
	}

	public DamageSources damageSources() {
		return damageSources;
	}

	@Override
	public RegistryAccess registryAccess() {
		return registryAccess;
	}

	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	/**
	 * This only stores the state, while the game also updates neighbours and notifies listeners.
	 */
	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
		return true;
	}

	public boolean addFreshEntity(Entity entity) {
		return entities.add(entity);
	}

	public List<Entity> getEntities(Entity except, AABB box) {
		return getEntitiesOfClass(Entity.class, box, e -> e != except);
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
		return getEntitiesOfClass(type, box, e -> true);
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities)
			if (!e.isRemoved() && type.isInstance(e) && e.getBoundingBox().intersects(box) && filter.test(type.cast(e)))
				found.add(type.cast(e));
		return found;
	}

	/**
	 * creativeMatters is ignored, and a negative distance does not mean no limit as it does in the
	 * game.
	 */
	public Player getNearestPlayer(double x, double y, double z, double distance, boolean creativeMatters) {
		Vec3 at = new Vec3(x, y, z);
		return getEntitiesOfClass(Player.class, new AABB(at, at).inflate(distance), p -> p.distanceToSqr(at) <= distance * distance).stream()
				.min(Comparator.comparingDouble(p -> p.distanceToSqr(at))).orElse(null);
	}

	/**
	 * This only records the event, while the game plays it to nearby players at the given
	 * position, volume and pitch.
	 */
	public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound);
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		sounds.add(sound);
	}

	public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		particles.add(particle);
	}

	/** Server and client are one process here, so the event reaches the entity at once. */
	public void broadcastEntityEvent(Entity entity, byte id) {
		entity.handleEntityEvent(id);
	}

	/** Walks the ray block by block and stops at the first one that is not air. */
	public BlockHitResult clip(ClipContext context) {
		Vec3 from = context.getFrom(), d = context.getTo().subtract(from);
		double[] start = { from.x, from.y, from.z }, dir = { d.x, d.y, d.z }, next = new double[3], delta = new double[3];
		int[] cell = new int[3], step = new int[3];
		for (int a = 0; a < 3; a++) {
			cell[a] = (int) Math.floor(start[a]);
			step[a] = (int) Math.signum(dir[a]);
			delta[a] = step[a] == 0 ? Double.MAX_VALUE : 1 / Math.abs(dir[a]);
			next[a] = step[a] == 0 ? Double.MAX_VALUE : (step[a] > 0 ? cell[a] + 1 - start[a] : start[a] - cell[a]) * delta[a];
		}
		double t = 0;
		while (t <= 1) {
			BlockPos pos = new BlockPos(cell[0], cell[1], cell[2]);
			if (!getBlockState(pos).isAir())
				return new BlockHitResult(from.add(d.scale(t)), pos, false);
			int a = next[0] <= next[1] && next[0] <= next[2] ? 0 : next[1] <= next[2] ? 1 : 2;
			t = next[a];
			next[a] += delta[a];
			cell[a] += step[a];
		}
		return new BlockHitResult(context.getTo(), BlockPos.containing(context.getTo()), true);
	}
}
