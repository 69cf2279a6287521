// Stand-in for Jade API: IServerDataProvider, writes server-side data that the client's tooltip reads.
package snownee.jade.api;

import net.minecraft.class_2487;

public interface IServerDataProvider<T> {
    void appendServerData(class_2487 data, T accessor);
}
