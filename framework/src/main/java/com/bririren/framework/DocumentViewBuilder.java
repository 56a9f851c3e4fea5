package com.bririren.framework;

import java.util.Properties;
import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuBar;

/**
 * Builds and adjusts the view of a document screen: a master view whose header and line blocks
 * are all edited in place (the lines while the document is active; its status only by the
 * transitions), with menus of document functions on the header block's tool bar.
 * Block index -1 is the header block, 0.. its sub-blocks in addSubBlock order.
 */
public class DocumentViewBuilder extends MasterViewBuilder {

    public static View buildDocumentView(Document document, Properties config) {
        document.getBlock().registerReadOnlyFieldName("statusFlg");
        MasterView view = new MasterView(document);
        document.setView(view);
        com.solrolin.epbtls.framework.DocumentSupport.followStatus(view);
        return view;
    }

    /**
     * A menu of the actions, by that name, on the header block's tool bar.
     */
    public static void installMenu(View view, String name, Action[] actions) {
        JMenu menu = new JMenu(name);
        menu.setName(name);
        for (Action action : actions) {
            menu.add(action);
        }
        JMenuBar menuBar = new JMenuBar();
        menuBar.add(menu);
        ((MasterView) view).getBlockView(-1).installComponent(menuBar);
    }

    /**
     * Each action as a button of the block's tool bar, and, with alsoAsMenuItem, in its pop-up menu.
     */
    public static void installComponents(View view, int blockIndex, Action[] actions, boolean alsoAsMenuItem) {
        for (Action action : actions) {
            installComponent(view, blockIndex, action, alsoAsMenuItem);
        }
    }

    public static void installComponent(View view, int blockIndex, Action action, boolean alsoAsMenuItem) {
        installComponent(view, blockIndex, action);
        if (alsoAsMenuItem) {
            installMenuItem(view, blockIndex, new Action[]{action});
        }
    }
}
