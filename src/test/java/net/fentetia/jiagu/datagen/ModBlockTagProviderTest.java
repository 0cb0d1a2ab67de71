/*
 * Runs data generation into a temporary folder and checks the block tag JSON it writes. Small tags
 * are compared line by line, the pickaxe tag only by membership, and the lucky blocks tag only by
 * its entry count.
 */
package net.fentetia.jiagu.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.neoforged.fml.loading.StandInHost;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The data run writes the block tags that ModBlockTagProvider builds.
 */
class ModBlockTagProviderTest {

    @Test
    void theDataRunWritesTheBlockTags(@TempDir Path output) throws Exception {
        StandInHost.runData(output);

        try (Stream<Path> files = Files.walk(output)) {
            // Files.walk descends into subfolders, so 8 counts every file the data run wrote under
            // the output folder, not only the tag files.
            assertEquals(8, files.filter(Files::isRegularFile).count());
        }
        assertEquals(List.of("{", "  \"values\": [", "    \"jiagureappear:rubbing_table\",", "    \"jiagureappear:yaowang_gourd\"", "  ]", "}"),
                Files.readAllLines(output.resolve("data/minecraft/tags/block/mineable/axe.json")));
        assertEquals(List.of("{", "  \"values\": [", "    \"jiagureappear:golden_bricks\"", "  ]", "}"),
                Files.readAllLines(output.resolve("data/minecraft/tags/block/needs_iron_tool.json")));
        assertTrue(Files.readAllLines(output.resolve("data/minecraft/tags/block/mineable/pickaxe.json")).containsAll(
                List.of("    \"jiagureappear:wenchang_altar\",", "    \"jiagureappear:erudite_wenchang_altar\",")));
        // Each value sits on its own line, and the file has four other lines ({, the values line,
        // ] and }), so 9 lines mean 5 blocks.
        assertEquals(5, Files.readAllLines(output.resolve("data/jiagureappear/tags/block/jiagu_lucky_blocks.json")).size() - 4);
    }
}
