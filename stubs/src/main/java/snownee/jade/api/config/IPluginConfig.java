// Stand-in for Jade API: IPluginConfig, the player's plugin options handed to each provider (none are read here).
package snownee.jade.api.config;

public interface IPluginConfig {
}
