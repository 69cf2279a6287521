// Stand-in for Jade API: BlockAccessor, the looked-at block with its world, position, block entity and server data.
package snownee.jade.api;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public interface BlockAccessor {
    class_1937 getLevel();

    class_2338 getPosition();

    class_2680 getBlockState();

    class_2586 getBlockEntity();

    class_2487 getServerData();
}
