/*
 * Builds a JasperReports design at run time from the field names of the view showing the given
 * block, fills it with that view's rows and opens it in the viewer. actionPerformed calls
 * fillReport, which first finds the matching view. Each field becomes a String-typed report field,
 * a header label and a detail text field laid side by side at fixed widths. Each row becomes a map
 * from field name to its formatted value. Any failure, including a block no view shows, goes to
 * the exception messenger instead of the caller.
 */
package com.solrolin.epbtls.framework.action;

import com.bririren.framework.AbstractApplication;
import com.bririren.framework.Block;
import com.bririren.framework.BlockView;
import com.bririren.framework.FieldValues;
import com.bririren.framework.MasterView;
import com.bririren.framework.View;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.swing.AbstractAction;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;
import net.sf.jasperreports.engine.design.JRDesignBand;
import net.sf.jasperreports.engine.design.JRDesignExpression;
import net.sf.jasperreports.engine.design.JRDesignField;
import net.sf.jasperreports.engine.design.JRDesignStaticText;
import net.sf.jasperreports.engine.design.JRDesignTextField;
import net.sf.jasperreports.engine.design.JRDesignSection;
import net.sf.jasperreports.engine.design.JasperDesign;
import net.sf.jasperreports.engine.type.OrientationEnum;
import net.sf.jasperreports.view.JasperViewer;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * "Print": the block's rows with its visible columns as a report designed here (a title, a header
 * and a line per row), shown in the report viewer.
 */
public class PrintDynamicReportAction extends AbstractAction {

    /**
     * Every column gets this width, and each column's x is its index times it, so columns never
     * overlap.
     */
    private static final int COLUMN_WIDTH = 90;
    private static final int LINE_HEIGHT = 16;

    private final MasterView view;
    private final AbstractApplication application;
    private final Block block;

    public PrintDynamicReportAction(View view, AbstractApplication application, Block block) {
        super("Print");
        this.view = (MasterView) view;
        this.application = application;
        this.block = block;
    }

    public void actionPerformed(ActionEvent event) {
        try {
            JasperViewer.viewReport(fillReport(), false);
        } catch (Throwable throwable) {
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * The report of the rows the block shows now.
     */
    public JasperPrint fillReport() throws JRException, ReflectiveOperationException {
        BlockView blockView = findBlockView();
        List<String> fieldNames = blockView.getFieldNames();
        JasperDesign design = new JasperDesign();
        design.setName(application.getAppCode());
        design.setOrientation(OrientationEnum.LANDSCAPE);
        // The column spans all fields and is at least one column wide: 5 fields give 450, and the
        // page is then 490 with the 20-point side margins; no fields give 90.
        design.setColumnWidth(Math.max(COLUMN_WIDTH, fieldNames.size() * COLUMN_WIDTH));
        design.setPageWidth(design.getColumnWidth() + 40);
        // Only the width follows the column count; the height stays fixed.
        design.setPageHeight(595);
        design.setLeftMargin(20);
        design.setRightMargin(20);
        design.setTopMargin(20);
        design.setBottomMargin(20);
        JRDesignBand title = new JRDesignBand();
        title.setHeight(24);
        title.addElement(staticText(application.getAppCode() + " - " + Block.toLabel(block.getBeanClass().getSimpleName()), 0, design.getColumnWidth(), 20));
        design.setTitle(title);
        JRDesignBand header = new JRDesignBand();
        header.setHeight(LINE_HEIGHT);
        JRDesignBand detail = new JRDesignBand();
        detail.setHeight(LINE_HEIGHT);
        for (int i = 0; i < fieldNames.size(); i++) {
            JRDesignField field = new JRDesignField();
            field.setName(fieldNames.get(i));
            // Declared String because each record below holds the FieldValues.format result under
            // the same field name.
            field.setValueClass(String.class);
            design.addField(field);
            header.addElement(staticText(Block.toLabel(fieldNames.get(i)), i * COLUMN_WIDTH, COLUMN_WIDTH, LINE_HEIGHT));
            JRDesignTextField text = new JRDesignTextField();
            text.setX(i * COLUMN_WIDTH);
            text.setWidth(COLUMN_WIDTH);
            text.setHeight(LINE_HEIGHT);
            // A field formatted to null prints as an empty cell instead of the text null.
            text.setBlankWhenNull(true);
            // The expression names the field added above, so field names, record keys and
            // expressions must all be the same string.
            text.setExpression(new JRDesignExpression("$F{" + fieldNames.get(i) + "}"));
            detail.addElement(text);
        }
        design.setColumnHeader(header);
        ((JRDesignSection) design.getDetailSection()).addBand(detail);
        // One map per row, in the order the view returns its rows, so the report lists rows as the
        // block shows them.
        List<Map<String, ?>> records = new ArrayList<Map<String, ?>>();
        for (Object row : blockView.getRows()) {
            Map<String, Object> record = new HashMap<String, Object>();
            for (String fieldName : fieldNames) {
                record.put(fieldName, FieldValues.format(PropertyUtils.getProperty(row, fieldName)));
            }
            records.add(record);
        }
        // The design is compiled again on every print, since its fields depend on the current
        // field names; no report parameters are passed.
        return JasperFillManager.fillReport(JasperCompileManager.compileReport(design), new HashMap<String, Object>(), new JRMapCollectionDataSource(records));
    }

    private BlockView findBlockView() {
        for (BlockView blockView : view.getBlockViews()) {
            // Identity comparison: only the view holding this very Block instance matches.
            if (blockView.getBlock() == block) {
                return blockView;
            }
        }
        // Reaches the messenger in actionPerformed, naming the bean class of the block no view
        // shows.
        throw new IllegalArgumentException(block.getBeanClass().getName());
    }

    private static JRDesignStaticText staticText(String text, int x, int width, int height) {
        JRDesignStaticText staticText = new JRDesignStaticText();
        staticText.setText(text);
        staticText.setX(x);
        staticText.setWidth(width);
        staticText.setHeight(height);
        return staticText;
    }
}
