/*
 * A single-page wizard. When JFace creates the page's control, the page lays out a label and a
 * text field for each attribute name and records each field in _fields. performFinish copies the
 * fields' text into _values. getDropCustomizationData exposes that map through an IAdaptable, so
 * the values outlive the dialog's widgets.
 */
package oracle.eclipse.tools.webtier.ui.tagdrop;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.jst.jsf.common.dom.TagIdentifier;
import org.eclipse.jst.pagedesigner.dom.IDOMPosition;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Asks the user for the attributes of a dropped tag: one page with a text field for each
 * attribute named in the list.
 */
public class TagDropWizard extends Wizard
{
    private final TagIdentifier _tagId;

    private final List<?> _attributeNames;

    /**
     * Linked maps keep the attribute list's order; a name listed twice keeps only its last field.
     */
    private final Map<String, Text> _fields = new LinkedHashMap<String, Text>();

    private final Map<String, String> _values = new LinkedHashMap<String, String>();

    public TagDropWizard(TagIdentifier tagId, IFile file, List<?> attributeNames, IDOMPosition position)
    {
        _tagId = tagId;
        _attributeNames = attributeNames;
        setWindowTitle("Insert " + tagId.getTagName()); //$NON-NLS-1$
    }

    @Override
    public void addPages()
    {
        addPage(new WizardPage("attributes") //$NON-NLS-1$
        {
            public void createControl(Composite parent)
            {
                final Composite composite = new Composite(parent, SWT.NONE);
                // Two columns, so each name's label and its text field share a row.
                composite.setLayout(new GridLayout(2, false));
                setTitle("Create a <" + _tagId.getUri() + ":" + _tagId.getTagName() + "> tag"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                for (Object name : _attributeNames)
                {
                    new Label(composite, SWT.NONE).setText(name + ":"); //$NON-NLS-1$
                    final Text text = new Text(composite, SWT.BORDER);
                    text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
                    _fields.put(name.toString(), text);
                }
                setControl(composite);
            }
        });
    }

    /** Keeps the values entered. */
    @Override
    public boolean performFinish()
    {
        // Copied while the widgets still exist: once the dialog closes and disposes them, the Text
        // fields can no longer be read.
        _fields.forEach((name, text) -> _values.put(name, text.getText()));
        return true;
    }

    /** The values entered: an adaptable to a Map of attribute name to value. */
    public IAdaptable getDropCustomizationData()
    {
        return new IAdaptable()
        {
            public <T> T getAdapter(Class<T> adapter)
            {
                // Only an exact Map.class request adapts. The map returned is _values itself, so
                // it stays empty until performFinish has run.
                return adapter == Map.class ? adapter.cast(_values) : null;
            }
        };
    }
}
