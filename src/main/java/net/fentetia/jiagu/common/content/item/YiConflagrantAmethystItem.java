/*
 * Conflagrant amethyst: a chargeable item with no behaviour beyond its base class.
 */
package net.fentetia.jiagu.common.content.item;

/**
 * 燚紫晶：可蓄力的铭文物品。
 */
public class YiConflagrantAmethystItem extends ChargeableInscriptionItem {

    public YiConflagrantAmethystItem(Properties properties) {
        super(properties);
    }
}
