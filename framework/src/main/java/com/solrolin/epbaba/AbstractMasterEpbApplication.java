package com.solrolin.epbaba;

import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmft.ui.MasterFileToolBar;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.swingx.JXTable;

/**
 * A master-file screen in an internal frame: the subclass queries its table (an EpbTableModel);
 * View, Edit and Add open the subclass's detail dialog on the selected row's record or on a new
 * one (the send-out columns are handed to it), Delete removes the selected record.
 */
public abstract class AbstractMasterEpbApplication extends JInternalFrame {

    public enum Ordering {
        ASC, DESC
    }

    protected final ApplicationHomeVariable applicationHomeVariable = new ApplicationHomeVariable();

    public abstract String getFactualAppCode();

    public abstract BindingGroup getFactualBindingGroup();

    public abstract Class getFactualEntityClass();

    public abstract List getFactualEntityInstanceList();

    public abstract JXTable getFactualTable();

    public abstract MasterFileToolBar getFactualMasterFileToolBar();

    public abstract Class getFactualDetailEpbApplicationClass();

    public abstract String[] getFactualAssembledWhereClauseColumnNames();

    public abstract String[] getFactualAssembledWhereClauseColumnValues();

    protected abstract String[] getFactualSendOutColumnNames();

    protected abstract Object[] getFactualSendOutColumnValues();

    protected abstract String[] getFactualOrderByClauseColumnNames();

    protected abstract Ordering[] getFactualOrderByClauseColumnOrderings();

    protected abstract String[] getFactualDefaultWhereClauseColumnNames();

    protected abstract Object[] getFactualDefaultWhereClauseColumnValues();

    protected abstract EpbTableModel getEpbTableModel();

    protected abstract String getSearchText();

    public abstract void query();

    /**
     * Takes the home of the session for the application's code.
     */
    protected void preInit() {
        EpbApplicationUtility.copyApplicationHomeVariable(EpbApplicationUtility.getSharedApplicationHomeVariable(getFactualAppCode()), applicationHomeVariable);
    }

    /**
     * A double click on a row views its record.
     */
    public void postInit() {
        getEpbTableModel().getTable().addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 2) {
                    doView();
                }
            }
        });
    }

    public boolean isOnlineQueryEnabled() {
        return false;
    }

    /**
     * The condition that some text column of the entity's table holds the search text (upper
     * case): with spaceAsWildCard a space matches any text, with autoAppendWildCard the text may
     * stand anywhere in the column. Empty when there is no search text.
     */
    protected String getSearchClause(boolean spaceAsWildCard, boolean autoAppendWildCard) {
        String text = getSearchText() == null ? "" : getSearchText().trim().toUpperCase();
        if (text.isEmpty()) {
            return "";
        }
        if (spaceAsWildCard) {
            text = text.replaceAll("\\s+", "%");
        }
        if (autoAppendWildCard) {
            text = "%" + text + "%";
        }
        List<String> conditions = new ArrayList<String>();
        for (Map.Entry<String, Field> entry : LocalPersistence.getColumnFields(getFactualEntityClass()).entrySet()) {
            if (entry.getValue().getType() == String.class) {
                conditions.add("UPPER(" + entry.getKey() + ") LIKE " + EpbApplicationUtility.toParameter(text));
            }
        }
        return "(" + String.join(" OR ", conditions) + ")";
    }

    public void doView() {
        showDetail(createDetail(AbstractDetailEpbApplication.Mode.VIEW));
    }

    public void doEdit() {
        showDetail(createDetail(AbstractDetailEpbApplication.Mode.EDIT));
    }

    public void doAdd() {
        showDetail(createDetail(AbstractDetailEpbApplication.Mode.ADD));
    }

    /**
     * After the user confirms, deletes the selected row's record and queries again; a record that
     * has lines is refused (as a foreign key would).
     */
    public void doDelete() {
        try {
            Object recKey = getSelectedRecKey();
            if (recKey == null || EpbSimpleMessenger.showSimpleConfirmation(this, "Delete the selected record?", "Delete", JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                return;
            }
            AbstractDetailEpbApplication detail = createDetail(AbstractDetailEpbApplication.Mode.VIEW);
            String refusal = detail == null ? null : detail.getDeleteRefusal();
            if (detail != null) {
                detail.dispose();
            }
            if (refusal != null) {
                EpbSimpleMessenger.showSimpleMessage(refusal, "Delete");
                return;
            }
            LocalPersistence.remove(LocalPersistence.getResultList(getFactualEntityClass(),
                    "SELECT * FROM " + LocalPersistence.getTableName(getFactualEntityClass()) + " WHERE REC_KEY = ?", new Object[]{recKey}));
            query();
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * The detail dialog, not yet shown, on a new record (ADD) or on the selected row's record
     * among the table's records; null when no row is selected.
     */
    public AbstractDetailEpbApplication createDetail(AbstractDetailEpbApplication.Mode mode) {
        try {
            Object recKey = mode == AbstractDetailEpbApplication.Mode.ADD ? null : getSelectedRecKey();
            if (mode != AbstractDetailEpbApplication.Mode.ADD && recKey == null) {
                return null;
            }
            AbstractDetailEpbApplication detail = (AbstractDetailEpbApplication) getFactualDetailEpbApplicationClass().getDeclaredConstructor().newInstance();
            detail.applicationHomeVariable.setHomeAppCode(getFactualAppCode());
            detail.setInjection(getFactualSendOutColumnNames(), getFactualSendOutColumnValues());
            if (mode == AbstractDetailEpbApplication.Mode.ADD) {
                detail.newRecord();
            } else {
                List<Object> recKeys = new ArrayList<Object>();
                EpbTableModel model = getEpbTableModel();
                for (int i = 0; i < model.getTable().getRowCount(); i++) {
                    recKeys.add(model.getColumnToValueMapping(model.getTable().convertRowIndexToModel(i)).get("REC_KEY"));
                }
                detail.setRecords(recKeys, recKeys.indexOf(recKey));
                detail.setMode(mode);
            }
            return detail;
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
            return null;
        }
    }

    private void showDetail(AbstractDetailEpbApplication detail) {
        if (detail != null) {
            detail.setLocationRelativeTo(this);
            detail.setVisible(true);
            query();
        }
    }

    private Object getSelectedRecKey() {
        JTable table = getEpbTableModel().getTable();
        if (table.getSelectedRowCount() != 1) {
            EpbSimpleMessenger.showSimpleMessage("Please select a record");
            return null;
        }
        return getEpbTableModel().getColumnToValueMapping(table.convertRowIndexToModel(table.getSelectedRow())).get("REC_KEY");
    }
}
