/*
 * Gale amethyst: a chargeable item with no behaviour beyond its base class.
 */
package net.fentetia.jiagu.common.content.item;

/**
 * 飆紫晶：可蓄力的铭文物品。
 */
public class BiaoGaleAmethystItem extends ChargeableInscriptionItem {

    public BiaoGaleAmethystItem(Properties properties) {
        super(properties);
    }
}
