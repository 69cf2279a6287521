// Stand-in for EMI API: EmiPlugin, a plugin that EMI calls with its registry.
package dev.emi.emi.api;

public interface EmiPlugin {
    void register(EmiRegistry registry);
}
