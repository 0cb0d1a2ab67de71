/*
 * Prescription pouch: a chargeable item with no behaviour beyond its base class.
 */
package net.fentetia.jiagu.common.content.item;

/**
 * 药囊：可蓄力的铭文物品。
 */
public class PrescriptionUserItem extends ChargeableInscriptionItem {

    public PrescriptionUserItem(Properties properties) {
        super(properties);
    }
}
