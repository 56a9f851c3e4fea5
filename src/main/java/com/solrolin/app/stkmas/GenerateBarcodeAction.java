package com.solrolin.app.stkmas;

import com.bririren.ap.ReturnValueManager;
import com.bririren.framework.BlockView;
import com.bririren.framework.MasterView;
import com.bririren.framework.SingleSelectAction;
import com.bririren.framework.View;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbwsc.EpbWebServiceConsumer;
import javax.swing.JOptionPane;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * "Generate Barcode": hands the selected item's record key to the server, which gives the item an
 * EAN-13 bar code of its own; an item that has a bar code keeps it.
 */
public class GenerateBarcodeAction extends SingleSelectAction {

    private final MasterView view;
    private final int blockIndex;

    public GenerateBarcodeAction(View view, int blockIndex) {
        super(view, blockIndex);
        putValue(NAME, "Generate Barcode");
        this.view = (MasterView) view;
        this.blockIndex = blockIndex;
    }

    @Override
    public void act(Object selectedBean) {
        String refusal = generate(selectedBean);
        if (refusal != null) {
            JOptionPane.showMessageDialog(view, refusal, (String) getValue(NAME), JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * Gives the saved item a bar code; returns the refusal, or null.
     */
    public String generate(Object item) {
        BlockView blockView = view.getBlockView(blockIndex);
        if (blockView.getEditing() != null) {
            return "Save or cancel the row being entered first";
        }
        try {
            ReturnValueManager reply = new EpbWebServiceConsumer().consumeGenerateBarcode(EpbSharedObjects.getCharset(),
                    String.valueOf(PropertyUtils.getProperty(item, "recKey")), EpbSharedObjects.getUserId());
            if (reply == null || !"OK".equals(reply.getMsgID())) {
                return reply == null ? "The web service is not available" : reply.getMsg();
            }
            PropertyUtils.setProperty(item, "barCode", reply.getMsg());
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
        int row = blockView.getTable().getSelectedRow();
        blockView.getTable().clearSelection();
        blockView.getTable().setRowSelectionInterval(row, row);
        return null;
    }
}
