/*
 * Validates JSP pages in two ways: as a source validator over the regions of an open document that
 * were just edited, and as a batch validator over whole files. connect stores the document that
 * validate later reads, so connect must come first; while no structured document is connected,
 * validate reports nothing. Both paths build a fresh OepeXmlViewDefnValidator and an
 * OepeValidationReporter that wraps the platform reporter, so no validation state is kept between
 * calls. disconnect does nothing, so the last connected document stays in use.
 */
package oracle.eclipse.tools.webtier.jsp.ui.validation;

import oracle.eclipse.tools.webtier.jsp.validation.OepeXmlViewDefnValidator;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jst.jsf.common.internal.JSPUtil;
import org.eclipse.jst.jsp.core.internal.validation.JSPValidator;
import org.eclipse.wst.sse.core.internal.provisional.text.IStructuredDocument;
import org.eclipse.wst.sse.core.internal.provisional.text.IStructuredDocumentRegion;
import org.eclipse.wst.sse.ui.internal.reconcile.validator.ISourceValidator;
import org.eclipse.wst.validation.internal.provisional.core.IReporter;
import org.eclipse.wst.validation.internal.provisional.core.IValidationContext;

/**
 * The batch and source validator for JSP pages.
 */
@SuppressWarnings("restriction")
public class OepeJspValidator extends JSPValidator implements ISourceValidator
{

    /** Separate <code>boolean</code> flag for debugging this validator only, controlled by the debug option<br>"org.eclipse.jst.jsf.ui/validation"; 
     *         messages are sent to the console */
    final static boolean DEBUG;

    static
    {
        final String value = Platform.getDebugOption("org.eclipse.jst.jsf.ui/validation"); //$NON-NLS-1$
        // An unset option gives null and leaves DEBUG false; any letter case of "true" turns it
        // on.
        DEBUG = value != null && value.equalsIgnoreCase("true"); //$NON-NLS-1$
    }

    public void connect(IDocument document)
    {
        this.fDocument = document;

    }

    private IDocument fDocument;

    public void disconnect(IDocument document)
    {
    }

    public void validate(IRegion dirtyRegion, IValidationContext helper, IReporter reporter)
    {
        if(DEBUG)
        {
            System.out.println("exec JSPSemanticsValidator.validateRegion"); //$NON-NLS-1$
        }
        final IFile file = getFile(helper);
        // The instanceof test also fails when fDocument is still null, so validate does nothing
        // before connect.
        if(fDocument instanceof IStructuredDocument)
        {
            final IStructuredDocument sDoc = (IStructuredDocument) fDocument;
            // Only the structured regions that overlap the dirty offset and length are checked,
            // not the whole document.
            final IStructuredDocumentRegion[] regions = sDoc.getStructuredDocumentRegions(dirtyRegion.getOffset(), dirtyRegion.getLength());
            if(regions != null)
            {
                final OepeXmlViewDefnValidator validator = new OepeXmlViewDefnValidator();
                final OepeValidationReporter jsfReporter = new OepeValidationReporter(this, reporter, file);
                validator.validateView(file, regions, jsfReporter);
            }
        }

    }

    /**
     * Resolves only the first URI of the context as a workspace path; an empty URI array gives
     * null, and that null file is passed on to the validator and reporter.
     */
    private IFile getFile(IValidationContext helper)
    {
        final String[] uris = helper.getURIs();
        final IWorkspaceRoot wsRoot = ResourcesPlugin.getWorkspace().getRoot();
        if(uris.length > 0)
        {
            return wsRoot.getFile(new Path(uris[0]));
        }
        return null;
    }

    @Override
    protected void validateFile(IFile file, IReporter reporter)
    {
        if(shouldValidate(file))
        {
            final OepeXmlViewDefnValidator validator = new OepeXmlViewDefnValidator();
            final OepeValidationReporter jsfReporter = new OepeValidationReporter(this, reporter, file);
            validator.validateView(file, jsfReporter);
        }
    }

    /**
     * The batch path runs only for files whose content type is JSP; other files are skipped with
     * no message.
     */
    private boolean shouldValidate(IFile file)
    {
        return JSPUtil.isJSPContentType(file);
    }
}
