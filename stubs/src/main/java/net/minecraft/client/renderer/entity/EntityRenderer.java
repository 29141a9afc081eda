// Stand-in for Minecraft's EntityRenderer: what draws the entities of a type.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
}
