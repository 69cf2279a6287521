// Stand-in for Jade API: IWailaPlugin, a plugin that Jade calls with its common, then its client registration.
package snownee.jade.api;

public interface IWailaPlugin {
    default void register(IWailaCommonRegistration registration) {
    }

    default void registerClient(IWailaClientRegistration registration) {
    }
}
