package net.fentetia.jiagu.idiom;

/**
 * 成语基础信息记录类
 *
 * @param characters 成语的汉字文本
 * @param icon       展示用图标物品 ID
 */
public record IdiomInfo(String characters, String icon) {
}
