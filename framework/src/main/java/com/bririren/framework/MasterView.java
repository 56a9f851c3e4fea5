package com.bririren.framework;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

/**
 * The view of a maintenance screen: criteria and search on top (per-field criteria, or one generic
 * text searched in every text field), the root block below and its sub-blocks in tabs; each block
 * has its table, form and new / edit / save / delete / cancel.
 */
public class MasterView extends View {

    private final Master master;
    private final List<BlockView> blockViews = new ArrayList<BlockView>();
    private final Map<String, JTextField> criteriaFields = new LinkedHashMap<String, JTextField>();
    private final JTextField genericField = new JTextField(24);
    /**
     * A label and a field for each criterion, four to a row, so that every field stays in reach.
     */
    private final JPanel criteriaPanel = new JPanel(new GridLayout(0, 8, 4, 2));
    /**
     * Shows at most four rows of criteria; a block with more fields scrolls them, so that its rows
     * keep the room of the screen.
     */
    private final JScrollPane criteriaScroll = new JScrollPane(criteriaPanel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
            JScrollPane.HORIZONTAL_SCROLLBAR_NEVER) {
        @Override
        public java.awt.Dimension getPreferredSize() {
            java.awt.Dimension size = super.getPreferredSize();
            int rows = Math.max(1, (criteriaPanel.getComponentCount() + 7) / 8);
            return rows <= 4 ? size : new java.awt.Dimension(size.width + getVerticalScrollBar().getPreferredSize().width, size.height * 4 / rows);
        }
    };
    private final JPanel genericPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    private final JComboBox<String> styleBox = new JComboBox<String>(new String[]{"Criteria", "Generic"});
    private final JButton search = new JButton("Search");
    private final Set<CriteriaItem> preloadedCriteriaItems = new LinkedHashSet<CriteriaItem>();
    /**
     * The preloaded criteria the user may change: a field per value (BETWEEN two), or a check box
     * for a value-less IS NULL / IS NOT NULL.
     */
    private final Map<CriteriaItem, javax.swing.JComponent[]> preloadedEditors = new LinkedHashMap<CriteriaItem, javax.swing.JComponent[]>();
    private final JPanel preloadedPanel = new JPanel(new GridLayout(0, 8, 4, 2));
    /**
     * The fields offered as per-field criteria; null offers every searchable field.
     */
    private List<String> accessibleFieldNames;
    private int searchStyle = MasterViewBuilder.SEARCH_STYLE_CRITERIA;
    private javax.swing.Action searchAction;
    private CriteriaReformer criteriaReformer;

    public MasterView(Master master) {
        super.setLayout(new BorderLayout());
        this.master = master;
        BlockView rootView = new BlockView(this, master.getBlock(), null);
        blockViews.add(rootView);
        JTabbedPane subTabs = new JTabbedPane();
        for (Block subBlock : master.getBlock().getSubBlocks()) {
            BlockView subView = new BlockView(this, subBlock, rootView);
            blockViews.add(subView);
            // Named after the block's loader, which tells apart blocks of one bean (revenue, cost).
            subTabs.addTab(Block.toLabel(subBlock.getDbtClass().getSimpleName().replaceAll("DBT$", "")), subView);
        }
        add(buildSearchPanel(), BorderLayout.NORTH);
        if (subTabs.getTabCount() == 0) {
            add(rootView, BorderLayout.CENTER);
        } else {
            JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, rootView, subTabs);
            split.setResizeWeight(0.55);
            add(split, BorderLayout.CENTER);
        }
    }

    private JPanel buildSearchPanel() {
        for (String fieldName : searchableFieldNames()) {
            JTextField field = new JTextField(8);
            field.setName("criteria." + fieldName);
            field.setToolTipText("a value, or %pattern%, or >=, <=, <>, >, < and a value");
            field.addActionListener(e -> query());
            criteriaFields.put(fieldName, field);
        }
        layoutCriteria();
        genericField.setName("criteria.generic");
        genericField.addActionListener(e -> query());
        genericPanel.add(new JLabel("Search"));
        genericPanel.add(genericField);
        genericPanel.setVisible(false);
        styleBox.addActionListener(e -> setSearchStyle(styleBox.getSelectedIndex()));
        search.addActionListener(e -> {
            if (searchAction != null) {
                searchAction.actionPerformed(e);
            } else {
                query();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
        buttons.add(styleBox);
        buttons.add(search);
        JPanel panel = new JPanel(new BorderLayout());
        JPanel fields = new JPanel(new BorderLayout());
        fields.add(preloadedPanel, BorderLayout.NORTH);
        criteriaScroll.setBorder(null);
        fields.add(criteriaScroll, BorderLayout.CENTER);
        fields.add(genericPanel, BorderLayout.SOUTH);
        panel.add(fields, BorderLayout.CENTER);
        panel.add(buttons, BorderLayout.EAST);
        return panel;
    }

    public Master getMaster() {
        return master;
    }

    public BlockView getBlockView(int blockIndex) {
        return blockViews.get(blockIndex + 1);
    }

    public List<BlockView> getBlockViews() {
        return blockViews;
    }

    public void setSearchStyle(int searchStyle) {
        this.searchStyle = searchStyle;
        criteriaScroll.setVisible(searchStyle == MasterViewBuilder.SEARCH_STYLE_CRITERIA);
        genericPanel.setVisible(searchStyle == MasterViewBuilder.SEARCH_STYLE_GENERIC);
        if (styleBox.getSelectedIndex() != searchStyle) {
            styleBox.setSelectedIndex(searchStyle);
        }
        revalidate();
    }

    public void setPreloadedCriteriaItems(Set<CriteriaItem> criteriaItems) {
        preloadedCriteriaItems.clear();
        preloadedCriteriaItems.addAll(criteriaItems);
        preloadedEditors.clear();
        preloadedPanel.removeAll();
        List<String> visible = BlockView.visibleFieldNames(master, master.getBlock());
        for (CriteriaItem item : preloadedCriteriaItems) {
            if (item.getFieldName() == null || !visible.contains(item.getFieldName())) {
                continue;
            }
            String keyWord = item.getKeyWord() == null ? "=" : item.getKeyWord().trim().toUpperCase();
            javax.swing.JComponent[] editors;
            if (keyWord.startsWith("IS ")) {
                editors = new javax.swing.JComponent[]{new javax.swing.JCheckBox("", true)};
            } else {
                editors = new javax.swing.JComponent[keyWord.equals("BETWEEN") ? 2 : 1];
                for (int i = 0; i < editors.length; i++) {
                    Object value = i < item.getValues().size() ? item.getValues().get(i) : null;
                    JTextField field = new JTextField(FieldValues.format(value), 8);
                    field.addActionListener(e -> query());
                    editors[i] = field;
                }
            }
            for (int i = 0; i < editors.length; i++) {
                editors[i].setName("preloaded." + item.getFieldName() + (i == 0 ? "" : "." + i));
                preloadedPanel.add(new JLabel(Block.toLabel(item.getFieldName()) + " " + keyWord + (i == 0 ? "" : " and"), JLabel.RIGHT));
                preloadedPanel.add(editors[i]);
            }
            preloadedEditors.put(item, editors);
        }
        layoutCriteria();
    }

    /**
     * Shows the criteria fields offered. In an enquiry a preloaded criterion on an offered field
     * stands in that field's place and can be changed; one on a field not offered is fixed: shown,
     * not editable, and always applied as given.
     */
    private void layoutCriteria() {
        criteriaPanel.removeAll();
        for (Map.Entry<String, JTextField> entry : criteriaFields.entrySet()) {
            if (isOffered(entry.getKey()) && !(master instanceof Enquiry && isPreloaded(entry.getKey()))) {
                JLabel label = new JLabel(Block.toLabel(entry.getKey()), JLabel.RIGHT);
                label.setLabelFor(entry.getValue());
                criteriaPanel.add(label);
                criteriaPanel.add(entry.getValue());
            }
        }
        for (Map.Entry<CriteriaItem, javax.swing.JComponent[]> entry : preloadedEditors.entrySet()) {
            for (javax.swing.JComponent editor : entry.getValue()) {
                editor.setEnabled(!isFixed(entry.getKey()));
            }
        }
        revalidate();
    }

    private boolean isOffered(String fieldName) {
        return criteriaFields.containsKey(fieldName) && (accessibleFieldNames == null || accessibleFieldNames.contains(fieldName));
    }

    private boolean isPreloaded(String fieldName) {
        for (CriteriaItem item : preloadedEditors.keySet()) {
            if (fieldName.equals(item.getFieldName())) {
                return true;
            }
        }
        return false;
    }

    private boolean isFixed(CriteriaItem item) {
        return master instanceof Enquiry && !isOffered(item.getFieldName());
    }

    /**
     * The preloaded criteria with the values the user left in their fields; one whose fields are
     * empty (or whose box is cleared) is left out, a fixed one is taken as given.
     */
    public List<CriteriaItem> getPreloadedCriteriaItems() {
        List<CriteriaItem> items = new ArrayList<CriteriaItem>();
        for (CriteriaItem item : preloadedCriteriaItems) {
            javax.swing.JComponent[] editors = preloadedEditors.get(item);
            if (editors == null || isFixed(item)) {
                items.add(item);
            } else if (editors[0] instanceof javax.swing.JCheckBox) {
                if (((javax.swing.JCheckBox) editors[0]).isSelected()) {
                    items.add(item);
                }
            } else {
                Class<?> type = master.getBlock().getFieldType(item.getFieldName());
                CriteriaItem edited = new CriteriaItem(item.getFieldName(), type);
                edited.setKeyWord(item.getKeyWord());
                for (javax.swing.JComponent editor : editors) {
                    String text = ((JTextField) editor).getText().trim();
                    if (!text.isEmpty()) {
                        edited.addValue(FieldValues.parse(text, type));
                    }
                }
                if (!edited.getValues().isEmpty()) {
                    items.add(edited);
                }
            }
        }
        return items;
    }

    public void setSwitchingSearchStyleVisible(boolean visible) {
        styleBox.setVisible(visible);
    }

    /**
     * With accessible, only the named fields are offered as per-field criteria.
     */
    public void setCriteriaItemsAccessibility(boolean accessible, String[] fieldNames) {
        accessibleFieldNames = accessible ? java.util.Arrays.asList(fieldNames) : null;
        layoutCriteria();
    }

    /**
     * The reformer reshapes the criteria of each search before it runs.
     */
    public void setCriteriaReformer(CriteriaReformer criteriaReformer) {
        this.criteriaReformer = criteriaReformer;
    }

    /**
     * The Search button runs the given action instead of the search.
     */
    public void customizeSearchAction(javax.swing.Action action) {
        searchAction = action;
    }

    /**
     * Puts a component (e.g. a report's preparation) in the criteria area, below the criteria.
     */
    public void installCriteriaComponent(java.awt.Component component) {
        ((JPanel) getComponent(0)).add(component, BorderLayout.SOUTH);
        revalidate();
    }

    public JTextField getCriteriaField(String fieldName) {
        return criteriaFields.get(fieldName);
    }

    /**
     * The criteria the user entered, in the current search style.
     */
    public List<CriteriaItem> getUserCriteriaItems() {
        List<CriteriaItem> items = new ArrayList<CriteriaItem>();
        Block block = master.getBlock();
        if (searchStyle == MasterViewBuilder.SEARCH_STYLE_GENERIC) {
            String text = genericField.getText().trim();
            if (!text.isEmpty()) {
                for (String fieldName : searchableFieldNames()) {
                    if (block.getFieldType(fieldName) == String.class) {
                        CriteriaItem item = new CriteriaItem(fieldName, String.class);
                        item.setKeyWord(" LIKE ");
                        item.setValue(text.contains("%") ? text : "%" + text + "%");
                        items.add(item);
                    }
                }
            }
            return items;
        }
        for (Map.Entry<String, JTextField> entry : criteriaFields.entrySet()) {
            String text = entry.getValue().getText().trim();
            if (!text.isEmpty()) {
                items.add(toCriteriaItem(entry.getKey(), block.getFieldType(entry.getKey()), text));
            }
        }
        return items;
    }

    /**
     * The root block's fields the user may search by: those without a renderer or editor delegate
     * (passwords and other hidden values).
     */
    private List<String> searchableFieldNames() {
        Block block = master.getBlock();
        List<String> names = new ArrayList<String>();
        for (String fieldName : BlockView.visibleFieldNames(master, block)) {
            if (!block.getRendererDelegates().containsKey(fieldName) && !block.getEditorDelegates().containsKey(fieldName)) {
                names.add(fieldName);
            }
        }
        return names;
    }

    /**
     * A criterion from the text typed for a field: "%" makes LIKE, a leading operator compares; a
     * plain text of a String field is LIKE too when a wildcard setting is on (SQLUtility adds them).
     */
    public static CriteriaItem toCriteriaItem(String fieldName, Class<?> type, String text) {
        CriteriaItem item = new CriteriaItem(fieldName, type);
        String keyWord = "=";
        String value = text;
        boolean plain = true;
        for (String operator : new String[]{">=", "<=", "<>", ">", "<", "="}) {
            if (text.startsWith(operator)) {
                keyWord = operator;
                value = text.substring(operator.length()).trim();
                plain = false;
                break;
            }
        }
        if (type == String.class && (value.contains("%")
                || plain && (Criteria.isAutoInsertPrecedingWildcardEnabled() || Criteria.isAutoAppendTrailingWildcardEnabled()))) {
            keyWord = " LIKE ";
        }
        item.setKeyWord(keyWord);
        item.setValue(FieldValues.parse(value, type));
        return item;
    }

    /**
     * Searches the root block with the preloaded and the user's criteria (ORed in generic style);
     * sub-blocks then follow the selected row.
     */
    public void query() {
        if (isEditing()) {
            return;
        }
        CriteriaItem[] items = getSearchCriteriaItems();
        if (items != null) {
            getBlockView(-1).load(items);
        }
    }

    /**
     * The criteria a search of the root block takes, the master set to generic mode when they are
     * to be ORed; null, after saying why, when a typed value can't be read.
     */
    public CriteriaItem[] getSearchCriteriaItems() {
        List<CriteriaItem> items = new ArrayList<CriteriaItem>();
        List<CriteriaItem> preloaded;
        try {
            items.addAll(getUserCriteriaItems());
            preloaded = getPreloadedCriteriaItems();
        } catch (IllegalArgumentException ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
            return null;
        }
        master.setSearchingBlockIndex(-1);
        master.setGenericMode(searchStyle == MasterViewBuilder.SEARCH_STYLE_GENERIC && !items.isEmpty());
        if (master.isGenericMode() && !preloaded.isEmpty()) {
            // Preloaded criteria must hold in any case, so they join the ORed user criteria as one
            // raw clause.
            List<Object> parameters = new ArrayList<Object>();
            String clause = com.bririren.persistence.SQLUtility.toClauseWithAnds(preloaded.toArray(new CriteriaItem[0]), parameters);
            CriteriaItem preloadedClause = new CriteriaItem(clause);
            for (Object parameter : parameters) {
                preloadedClause.addValue(parameter);
            }
            master.setGenericMode(false);
            String userClause = com.bririren.persistence.SQLUtility.toClauseWithOrs(items.toArray(new CriteriaItem[0]), parameters = new ArrayList<Object>());
            CriteriaItem user = new CriteriaItem(userClause);
            for (Object parameter : parameters) {
                user.addValue(parameter);
            }
            items.clear();
            items.add(preloadedClause);
            items.add(user);
        } else {
            items.addAll(0, preloaded);
        }
        if (criteriaReformer != null) {
            items = criteriaReformer.reform(items);
        }
        return items.toArray(new CriteriaItem[0]);
    }

    /**
     * Whether any block is inserting or editing a row.
     */
    public boolean isEditing() {
        for (BlockView blockView : blockViews) {
            if (blockView.getEditing() != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Refreshes the blocks' and Search's state after a block's row or edit state changed; Search
     * (and Enter in a criteria field) waits while a block inserts or edits.
     */
    void updateState() {
        search.setEnabled(!isEditing());
        for (BlockView blockView : blockViews) {
            blockView.refreshState();
        }
    }

    /**
     * Whether any block is still loading.
     */
    public boolean isLoading() {
        for (BlockView blockView : blockViews) {
            if (blockView.isLoading()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void cleanup() {
        for (BlockView blockView : blockViews) {
            blockView.cleanup();
        }
    }
}
