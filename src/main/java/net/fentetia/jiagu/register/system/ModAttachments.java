/*
 * Registers one per-player attachment that holds the set of idiom ids a player has collected. It
 * is saved with the player and carried over to the respawned player on death. The holder below
 * resolves only after ATTACHMENT_TYPES has been registered on the mod bus.
 */
package net.fentetia.jiagu.register.system;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * 玩家数据附件：已收集的成语 id。每名玩家各有一份，随玩家存档，死亡后保留。
 */
public class ModAttachments {
    /**
     * Uses the same jiagureappear namespace as every other register and tag in these files, so the
     * attachment's id is jiagureappear:collected_idioms.
     */
    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES =
            DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "jiagureappear");

    /**
     * Held in memory as a HashSet but written out as a list of strings. xmap turns a loaded list
     * into a HashSet, which drops duplicates, and saves the set as an ArrayList in the set's
     * iteration order. copyOnDeath keeps the set across death.
     */
    public static final DeferredHolder<AttachmentType<?>, AttachmentType<Set<String>>> COLLECTED_IDIOMS =
            ATTACHMENT_TYPES.register("collected_idioms", () -> AttachmentType.<Set<String>>builder(() -> new HashSet<>())
                    .serialize(Codec.STRING.listOf().<Set<String>>xmap(HashSet::new, ArrayList::new))
                    .copyOnDeath()
                    .build());
}
