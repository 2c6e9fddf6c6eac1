/* Stand-in for Minecraft 1.21.11, compiled with the mod and never shipped in its jar. Members named
 * method_N and field_N keep the game's descriptors; the others are for the host (stubs/example). */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** The client world (ClientWorld): the entities in it. */
public class class_638 {
    private final List<class_1297> entities = new ArrayList<>();

    public void addEntity(class_1297 entity) {
        entities.add(entity);
    }

    /** The entities of the class whose box meets the given box, in the order they were added. */
    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && entity.method_5829().intersects(box)) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }
}
