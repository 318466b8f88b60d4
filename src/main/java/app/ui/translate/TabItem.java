package app.ui.translate;

/** A page of the Direct-message pager: Tab1Item (WhatsApp) or Tab2Item (WhatsApp Business). */
public abstract class TabItem {
}
