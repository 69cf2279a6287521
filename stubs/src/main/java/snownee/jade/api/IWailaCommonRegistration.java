// Stand-in for Jade API: IWailaCommonRegistration, where server data providers are registered per block class.
package snownee.jade.api;

public interface IWailaCommonRegistration {
    void registerBlockDataProvider(IServerDataProvider<BlockAccessor> dataProvider, Class<?> blockClass);
}
