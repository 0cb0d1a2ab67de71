package net.fentetia.jiagu.character;

/**
 * 汉字品质枚举。
 * 定义汉字的材质品质。
 */
public enum CharacterQuality {

    /** 石头品质 */
    STONE,
    /** 铁品质 */
    IRON,
    /** 金品质 */
    GOLD,
    /** 钻石品质 */
    DIAMOND,
    /** 铜品质 */
    COPPER,
    /** 锈品质 */
    RUST;
}
