// Stand-in for FML's IConfigSpec (host program, not served here).
package net.neoforged.fml.config;

public interface IConfigSpec {
}
