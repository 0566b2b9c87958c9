// Stand-in for the Bukkit API of CraftBukkit 1.5.1: an entity takes a target, for a reason.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityTargetEvent extends EntityEvent {

	public enum TargetReason {
		CLOSEST_PLAYER, PIG_ZOMBIE_TARGET, RANDOM_TARGET, TARGET_ATTACKED_ENTITY
	}

	private final Entity target;
	private final TargetReason reason;

	public EntityTargetEvent(Entity entity, Entity target, TargetReason reason) {
		super(entity);
		this.target = target;
		this.reason = reason;
	}

	public Entity getTarget() {
		return target;
	}

	public TargetReason getReason() {
		return reason;
	}
}
