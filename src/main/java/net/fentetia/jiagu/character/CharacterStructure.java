package net.fentetia.jiagu.character;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 汉字结构枚举。
 * 每种结构把部件依次放进 3x3 网格的固定格子（按行读取，0-8）。
 */
public enum CharacterStructure {

    /** 独体：一个部件居中 */
    SINGLE(4),
    /** 左右：中行左、中 */
    LEFT_RIGHT(3, 4),
    /** 上下：中列上、中 */
    TOP_BOTTOM(1, 4),
    /** 左中右：整个中行 */
    LEFT_MIDDLE_RIGHT(3, 4, 5),
    /** 上中下：整个中列 */
    TOP_MIDDLE_BOTTOM(1, 4, 7),
    /** 品字：上中一个，中行左右各一个 */
    TRIANGLE(1, 3, 5),
    /** 田字：左上四格 */
    SQUARE(0, 1, 3, 4);

    private final int[] cells;

    CharacterStructure(int... cells) {
        this.cells = cells;
    }

    /**
     * Lays the components into a nine-cell grid, null where a cell is empty. A list whose size
     * does not match this structure gives an empty list, so callers fall back to their own layout.
     */
    public List<String> getComponentList(List<String> components) {
        if (components.size() != this.cells.length) {
            return List.of();
        }
        List<String> layout = new ArrayList<>(Collections.nCopies(9, null));
        for (int i = 0; i < this.cells.length; i++) {
            layout.set(this.cells[i], components.get(i));
        }
        return layout;
    }
}
