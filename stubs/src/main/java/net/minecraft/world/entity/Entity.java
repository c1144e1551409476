// Stand-in for Minecraft's Entity (the host is not served here): position, motion, look, flags, fire and the
// capabilities attached when it is created. No physics runs: motion is only stored.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
    private final EntityType<?> type;
    private Level level;
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot;
    private float xRot;
    private UUID uuid = UUID.randomUUID();
    private boolean onGround;
    private boolean inWater;
    private boolean shiftKeyDown;
    private int remainingFireTicks;
    private int ticksFrozen;
    private RemovalReason removalReason;
    private final Map<ResourceLocation, ICapabilityProvider> capabilities;
    private boolean capabilitiesValid = true;
    public int f_19797_;
    public boolean f_19864_;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    protected final SynchedEntityData f_19804_;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.f_19804_ = new SynchedEntityData();
        m_8097_();
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
        this.capabilities = new LinkedHashMap<>();
        MinecraftForge.EVENT_BUS.post(event);
        this.capabilities.putAll(event.getCapabilities());
    }

    /** defineSynchedData */
    protected void m_8097_() {
    }

    public EntityType<?> getType() {
        return type;
    }

    public Level m_9236_() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public Vec3 m_20182_() {
        return position;
    }

    public double m_20185_() {
        return position.f_82479_;
    }

    public double m_20186_() {
        return position.f_82480_;
    }

    public double m_20189_() {
        return position.f_82481_;
    }

    public BlockPos m_20183_() {
        return BlockPos.m_274561_(m_20185_(), m_20186_(), m_20189_());
    }

    /** setPos */
    public void m_6027_(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    /** teleportTo */
    public void m_6021_(double x, double y, double z) {
        m_6027_(x, y, z);
    }

    /** moveTo with rotation */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6027_(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    /** move: no collision in the stand-in */
    public void m_6478_(MoverType type, Vec3 by) {
        position = position.m_82549_(by);
    }

    public float m_146908_() {
        return yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void setRot(float yRot, float xRot) {
        this.yRot = yRot;
        this.xRot = xRot;
    }

    /** getLookAngle: the unit vector of the rotation */
    public Vec3 m_20154_() {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    /** lookAt: turns towards the point from the eyes or the feet */
    public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
        Vec3 from = anchor == EntityAnchorArgument.Anchor.EYES ? m_20299_(1.0F) : position;
        double dx = target.f_82479_ - from.f_82479_, dy = target.f_82480_ - from.f_82480_, dz = target.f_82481_ - from.f_82481_;
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        xRot = (float) -Math.toDegrees(Math.atan2(dy, horizontal));
        yRot = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
    }

    public Direction m_6350_() {
        int quarter = Math.floorMod(Math.round(yRot / 90.0F), 4);
        return new Direction[]{Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST}[quarter];
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        deltaMovement = motion;
    }

    public void m_20334_(double x, double y, double z) {
        deltaMovement = new Vec3(x, y, z);
    }

    /** addDeltaMovement */
    public void m_246865_(Vec3 by) {
        deltaMovement = deltaMovement.m_82549_(by);
    }

    /** getEyeY */
    public double m_20188_() {
        return m_20186_() + type.getHeight() * 0.85;
    }

    /** getEyePosition */
    public Vec3 m_20299_(float partialTicks) {
        // The partial tick is ignored and the current position is used, whereas Minecraft
        // interpolates between the last tick's position and this one.
        return new Vec3(m_20185_(), m_20188_(), m_20189_());
    }

    public AABB m_20191_() {
        double half = type.getWidth() / 2.0;
        return new AABB(m_20185_() - half, m_20186_(), m_20189_() - half, m_20185_() + half, m_20186_() + type.getHeight(), m_20189_() + half);
    }

    public float m_20270_(Entity other) {
        return (float) position.m_82554_(other.position);
    }

    public UUID m_20148_() {
        return uuid;
    }

    public void setUUID(UUID uuid) {
        this.uuid = uuid;
    }

    public boolean m_20096_() {
        return onGround;
    }

    public void setOnGround(boolean onGround) {
        this.onGround = onGround;
    }

    public boolean m_20069_() {
        return inWater;
    }

    public void setInWater(boolean inWater) {
        this.inWater = inWater;
    }

    /** isShiftKeyDown */
    public boolean m_6144_() {
        return shiftKeyDown;
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    /** setSecondsOnFire */
    public void m_20254_(int seconds) {
        // Minecraft shortens this time by the fire protection on a living entity's armour; the
        // stub keeps the full seconds times 20.
        remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
    }

    public int getRemainingFireTicks() {
        return remainingFireTicks;
    }

    /** setTicksFrozen */
    public void m_146917_(int ticks) {
        ticksFrozen = ticks;
    }

    public int getTicksFrozen() {
        return ticksFrozen;
    }

    /** isNoGravity */
    public boolean m_20068_() {
        // Always false here; in Minecraft this reads the entity's no-gravity data flag.
        return false;
    }

    /** isControlledByLocalInstance: the stand-in's server runs every entity */
    public boolean m_142066_() {
        return !level.f_46443_;
    }

    public Pose m_20089_() {
        // Always standing in this stub, unlike Minecraft, which reads the pose from synced data.
        return Pose.STANDING;
    }

    /** hurt */
    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    /** kill */
    public void m_6074_() {
        m_142687_(RemovalReason.KILLED);
    }

    /** remove */
    public void m_142687_(RemovalReason reason) {
        removalReason = reason;
    }

    public boolean isRemoved() {
        return removalReason != null;
    }

    public RemovalReason getRemovalReason() {
        return removalReason;
    }

    /** isAlive */
    public boolean m_6084_() {
        return !isRemoved();
    }

    /** tick */
    public void m_8119_() {
        f_19797_++;
        // Only the fire counter runs down: Minecraft also deals fire damage while the entity burns
        // and puts the fire out in water.
        if (remainingFireTicks > 0) {
            remainingFireTicks--;
        }
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        if (!capabilitiesValid) {
            return LazyOptional.empty();
        }
        for (ICapabilityProvider provider : capabilities.values()) {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.isPresent()) {
                return found;
            }
        }
        return LazyOptional.empty();
    }

    /** While invalidated, the entity offers no capability; the host does this when it removes a player. */
    public void invalidateCaps() {
        capabilitiesValid = false;
    }

    public void reviveCaps() {
        capabilitiesValid = true;
    }

    /** The NBT of every serializable capability, by its id. */
    public CompoundTag saveCapabilities() {
        CompoundTag tag = new CompoundTag();
        capabilities.forEach((id, provider) -> {
            if (provider instanceof INBTSerializable<?> serializable) {
                tag.m_128365_(id.toString(), (net.minecraft.nbt.Tag) serializable.serializeNBT());
            }
        });
        return tag;
    }

    @SuppressWarnings("unchecked")
    public void loadCapabilities(CompoundTag tag) {
        capabilities.forEach((id, provider) -> {
            if (provider instanceof INBTSerializable<?> serializable && tag.contains(id.toString())) {
                ((INBTSerializable<CompoundTag>) serializable).deserializeNBT(tag.m_128469_(id.toString()));
            }
        });
    }

    public enum RemovalReason {
        KILLED, DISCARDED, UNLOADED_WITH_PLAYER
    }
}
