// Stand-in for Minecraft's Entity (host program, not served here): a typed thing in a level, with
// NeoForge's data attachments.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.attachment.AttachmentType;

public abstract class Entity {
    private final EntityType<?> type;
    protected Level level;
    private double x;
    private double y;
    private double z;
    private boolean removed;
    private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() { return type; }

    public Level level() { return level; }

    public double getX() { return x; }

    public double getY() { return y; }

    public double getZ() { return z; }

    /**
     * Only stores the coordinates, while Minecraft's setPos also moves the bounding box.
     */
    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Nothing here sets removed, so this stays true, while Minecraft's turns false once the entity
     * is removed.
     */
    public boolean isAlive() { return !removed; }

    public Component getName() { return Component.translatable(type.getDescriptionId()); }

    public Component getDisplayName() { return getName(); }

    public void sendSystemMessage(Component message) {
    }

    @SuppressWarnings("unchecked")
    public <T> T getData(AttachmentType<T> type) {
        return (T) attachments.computeIfAbsent(type, t -> t.createDefault());
    }

    @SuppressWarnings("unchecked")
    public <T> T setData(AttachmentType<T> type, T value) {
        return (T) attachments.put(type, value);
    }
}
