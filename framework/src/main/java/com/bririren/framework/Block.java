package com.bririren.framework;

import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.persistence.LocalPersistence;
import com.bririren.persistence.lov.LOVBean;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One data block: the bean (table) it shows, the thread that loads it, its sub-blocks, and what the
 * screen does with its rows (defaults, validators, look-ups, read-only fields, form groups).
 */
public class Block {

    private final Class<?> beanClass;
    private final Class<? extends DatabaseBufferingThread> dbtClass;
    private final List<Block> subBlocks = new ArrayList<Block>();
    private Block parentBlock;
    private DatabaseDefaultsApplier defaultsApplier;
    private SecurityControl securityControl;
    private final List<Validator> validators = new ArrayList<Validator>();
    private final List<Validator> removalValidators = new ArrayList<Validator>();
    private final List<TransformSupport> transformSupports = new ArrayList<TransformSupport>();
    private final List<Automator> automators = new ArrayList<Automator>();
    private final List<Calculator> calculators = new ArrayList<Calculator>();
    private final Map<String, LOVBean> lovBeans = new LinkedHashMap<String, LOVBean>();
    private final Set<String> readOnlyFieldNames = new LinkedHashSet<String>();
    private final Map<String, String> formGroups = new LinkedHashMap<String, String>();
    private final Map<String, String> formPairs = new LinkedHashMap<String, String>();
    private final Map<String, RendererDelegate> rendererDelegates = new LinkedHashMap<String, RendererDelegate>();
    private final Map<String, EditorDelegate> editorDelegates = new LinkedHashMap<String, EditorDelegate>();
    ColorSwitch colorSwitch;
    private TransformSupportPoolBean transformSupportPool;

    public Block(Class<?> beanClass, Class<? extends DatabaseBufferingThread> dbtClass) {
        this.beanClass = beanClass;
        this.dbtClass = dbtClass;
    }

    public void addSubBlock(Block block) {
        subBlocks.add(block);
        block.parentBlock = this;
    }

    /**
     * Installs the colour switch that the block's table asks for each row's background.
     */
    public void setColorSwitch(ColorSwitch colorSwitch) {
        this.colorSwitch = colorSwitch;
    }

    public void setDefaultsApplier(DatabaseDefaultsApplier defaultsApplier) {
        this.defaultsApplier = defaultsApplier;
    }

    /**
     * The block's own security control, in place of the master's.
     */
    public void setSecurityControl(SecurityControl securityControl) {
        this.securityControl = securityControl;
    }

    public SecurityControl getSecurityControl() {
        return securityControl;
    }

    public void addTransformSupport(TransformSupport transformSupport) {
        transformSupports.add(transformSupport);
    }

    public void addValidator(Validator validator) {
        validators.add(validator);
    }

    /**
     * Checks a row before it is removed, as a validator checks it before it is saved.
     */
    public void addRemovalValidator(Validator validator) {
        removalValidators.add(validator);
    }

    public void addAutomator(Automator automator) {
        automators.add(automator);
    }

    public void addCalculator(Calculator calculator) {
        calculators.add(calculator);
    }

    public List<Calculator> getCalculators() {
        return calculators;
    }

    /**
     * The picker for a field; a later registration of the same field replaces the earlier one.
     */
    public void registerLOVBean(String fieldName, LOVBean lovBean) {
        lovBeans.put(fieldName, lovBean);
    }

    public void setupTransformSupportPool(TransformSupportPoolBean transformSupportPool) {
        this.transformSupportPool = transformSupportPool;
    }

    public TransformSupportPoolBean getTransformSupportPool() {
        return transformSupportPool;
    }

    public void registerReadOnlyFieldName(String fieldName) {
        readOnlyFieldNames.add(fieldName);
    }

    public void registerFormGroup(String groupId, String title) {
        formGroups.put(groupId, title);
    }

    /**
     * Shows the second field right after the first, as one pair (such as a code and its name).
     */
    public void registerFormPair(String fieldName, String pairedFieldName) {
        formPairs.put(fieldName, pairedFieldName);
    }

    public void registerRendererDelegate(String fieldName, RendererDelegate delegate) {
        rendererDelegates.put(fieldName, delegate);
    }

    public void registerEditorDelegate(String fieldName, EditorDelegate delegate) {
        editorDelegates.put(fieldName, delegate);
    }

    public Class<?> getBeanClass() {
        return beanClass;
    }

    public Class<? extends DatabaseBufferingThread> getDbtClass() {
        return dbtClass;
    }

    public List<Block> getSubBlocks() {
        return subBlocks;
    }

    public Block getParentBlock() {
        return parentBlock;
    }

    public DatabaseDefaultsApplier getDefaultsApplier() {
        return defaultsApplier;
    }

    public List<Validator> getValidators() {
        return validators;
    }

    public List<Validator> getRemovalValidators() {
        return removalValidators;
    }

    public List<TransformSupport> getTransformSupports() {
        return transformSupports;
    }

    public List<Automator> getAutomators() {
        return automators;
    }

    public Map<String, LOVBean> getLOVBeans() {
        return lovBeans;
    }

    public Set<String> getReadOnlyFieldNames() {
        return readOnlyFieldNames;
    }

    public Map<String, String> getFormGroups() {
        return formGroups;
    }

    public Map<String, RendererDelegate> getRendererDelegates() {
        return rendererDelegates;
    }

    public Map<String, EditorDelegate> getEditorDelegates() {
        return editorDelegates;
    }

    /**
     * The bean's properties that map to columns, without recKey, in declaration order (a form
     * pair's second field right after its first).
     */
    public List<String> getFieldNames() {
        List<String> names = new ArrayList<String>();
        for (Field field : LocalPersistence.getColumnFields(beanClass).values()) {
            if (!"recKey".equals(field.getName())) {
                names.add(field.getName());
            }
        }
        for (Map.Entry<String, String> pair : formPairs.entrySet()) {
            if (names.contains(pair.getKey()) && names.remove(pair.getValue())) {
                names.add(names.indexOf(pair.getKey()) + 1, pair.getValue());
            }
        }
        return names;
    }

    public Class<?> getFieldType(String fieldName) {
        for (Field field : LocalPersistence.getColumnFields(beanClass).values()) {
            if (field.getName().equals(fieldName)) {
                return field.getType();
            }
        }
        return String.class;
    }

    /**
     * The fields a sub-block row takes from its parent row: masRecKey (the parent's recKey) when
     * the row has it and the parent has not, else its read-only fields the parent also has (but not
     * those its own automators fill, such as a computed discount), or else all fields both share.
     */
    public List<String> getParentKeyFieldNames() {
        List<String> keys = new ArrayList<String>();
        if (parentBlock == null) {
            return keys;
        }
        List<String> parentFields = parentBlock.getFieldNames();
        if (getFieldNames().contains("masRecKey") && !parentFields.contains("masRecKey")) {
            keys.add("masRecKey");
            return keys;
        }
        Set<String> filled = new LinkedHashSet<String>();
        for (Automator automator : automators) {
            filled.addAll(java.util.Arrays.asList(automator.getTargetFieldNames()));
        }
        for (String name : readOnlyFieldNames) {
            if (parentFields.contains(name) && !filled.contains(name)) {
                keys.add(name);
            }
        }
        if (keys.isEmpty()) {
            for (String name : getFieldNames()) {
                if (parentFields.contains(name)) {
                    keys.add(name);
                }
            }
        }
        return keys;
    }

    /**
     * The parent row's field a parent key field takes its value from.
     */
    public String getParentFieldName(String keyFieldName) {
        return "masRecKey".equals(keyFieldName) && !parentBlock.getFieldNames().contains("masRecKey") ? "recKey" : keyFieldName;
    }

    /**
     * A field name as a label: "customercatId" gives "Customercat Id".
     */
    public static String toLabel(String fieldName) {
        String spaced = fieldName.replaceAll("([a-z0-9])([A-Z])", "$1 $2");
        return Character.toUpperCase(spaced.charAt(0)) + spaced.substring(1);
    }
}
