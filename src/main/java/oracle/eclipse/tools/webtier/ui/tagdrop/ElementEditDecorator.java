/*
 * Wraps an IElementEdit and supplies drop customizers that ask for a tag's attributes in a
 * TagDropWizard. getDropCustomizer makes a fresh MyDropCustomizer for each call, so each drop
 * keeps its own result. runCustomizer opens the wizard modally and, on OK, stores the wizard's
 * data, which getDropCustomizationData returns afterwards.
 */
package oracle.eclipse.tools.webtier.ui.tagdrop;

import java.util.ArrayList;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.jst.jsf.common.dom.TagIdentifier;
import org.eclipse.jst.jsf.core.internal.tld.TagIdentifierFactory;
import org.eclipse.jst.pagedesigner.dom.IDOMPosition;
import org.eclipse.jst.pagedesigner.elementedit.IElementEdit;
import org.eclipse.jst.pagedesigner.itemcreation.customizer.IDropCustomizer;
import org.eclipse.swt.widgets.Display;

/**
 * An element edit around another, adding drop customization: a dropped tag's attributes are
 * asked of the user in a wizard.
 */
public class ElementEditDecorator implements IElementEdit
{
    private final IElementEdit _delegate;

    public ElementEditDecorator(IElementEdit delegate)
    {
        _delegate = delegate;
    }

    public IDropCustomizer getDropCustomizer(TagIdentifier tagId)
    {
        return new MyDropCustomizer(tagId);
    }

    /** The same tag as a "jsp" tag. */
    public static TagIdentifier fixTagId(TagIdentifier tagId)
    {
        // Only the tag name is kept, now under the "jsp" URI, so the wizard title reads <jsp:name>
        // whatever the tag's own URI.
        return TagIdentifierFactory.createJSPTagWrapper("jsp", tagId.getTagName()); //$NON-NLS-1$
    }

    /**
     * Opens the tag drop wizard for the fixed tag id; the data entered there becomes the drop's
     * customization data.
     */
    public static class MyDropCustomizer implements IDropCustomizer
    {
        private final TagIdentifier _tagId;

        private IAdaptable _data;

        public MyDropCustomizer(TagIdentifier tagId)
        {
            _tagId = tagId;
        }

        public TagIdentifier getTagId()
        {
            return _tagId;
        }

        public IStatus runCustomizer(IFile file, IDOMPosition position)
        {
            final TagDropWizard wizard = getTagDropWizard(file, _tagId, fixTagId(_tagId), position);
            // Must run on the UI thread, because Display.getCurrent() is null elsewhere; open()
            // blocks until the dialog closes.
            if (new WizardDialog(Display.getCurrent().getActiveShell(), wizard).open() == Window.OK)
            {
                _data = wizard.getDropCustomizationData();
                return Status.OK_STATUS;
            }
            // Cleared on cancel, so data from an earlier run is not returned.
            _data = null;
            return Status.CANCEL_STATUS;
        }

        /**
         * A hook for subclasses. This version ignores tagId and passes an empty attribute list, so
         * the page shows no fields and the returned Map stays empty.
         */
        protected TagDropWizard getTagDropWizard(IFile file, TagIdentifier tagId, TagIdentifier fixedTagId,
                IDOMPosition tagTargetPosition)
        {
            return new TagDropWizard(fixedTagId, file, new ArrayList<String>(), tagTargetPosition);
        }

        public IAdaptable getDropCustomizationData()
        {
            return _data;
        }
    }
}
