/*
 * Stones amethyst: a chargeable item with no behaviour beyond its base class.
 */
package net.fentetia.jiagu.common.content.item;

/**
 * 磊紫晶：可蓄力的铭文物品。
 */
public class LeiStonesAmethystItem extends ChargeableInscriptionItem {

    public LeiStonesAmethystItem(Properties properties) {
        super(properties);
    }
}
