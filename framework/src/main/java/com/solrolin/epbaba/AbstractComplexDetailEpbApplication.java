package com.solrolin.epbaba;

/**
 * A detail dialog whose line tables are kept by the transfer modules the subclass sets up.
 */
public abstract class AbstractComplexDetailEpbApplication extends AbstractDetailEpbApplication {

    protected abstract void setupTransferableMasterFunctionModules();

    @Override
    protected String[] getFactualSendOutColumnNames() {
        return new String[0];
    }

    @Override
    protected Object[] getFactualSendOutColumnValues() {
        return new Object[0];
    }

    @Override
    public void postInit() {
        setupTransferableMasterFunctionModules();
        super.postInit();
    }
}
