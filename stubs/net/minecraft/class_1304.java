/* Stand-in for Minecraft 1.21.11, compiled with the mod and never shipped in its jar. Members named
 * method_N and field_N keep the game's descriptors; the others are for the host (stubs/example). */
package net.minecraft;

/** The equipment slots (EquipmentSlot): main hand, off hand, feet, legs, chest, head. */
public enum class_1304 {
    /**
     * The body and saddle slots are missing; the game's enum has them after the head.
     */
    field_6173, field_6171, field_6166, field_6172, field_6174, field_6169
}
