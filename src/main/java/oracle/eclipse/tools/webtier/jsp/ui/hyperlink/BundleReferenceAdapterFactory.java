/*
 * Adapts Java resource bundle references to hyperlink providers, so that a hovered reference can
 * open the bundle file it points to. getAdapter returns a provider only for a
 * JavaResourceBundleReference asked for an IHyperlinkProvider, and that provider yields one
 * BundleHyperlink when the reference targets a resource artifact. Opening the link opens the
 * target file in an editor. It then works out which bundle key lies under the hovered region and
 * searches the file's text backward for that key, revealing the first confirmed occurrence. The
 * link's text and type label come from the same reference and region.
 */
package oracle.eclipse.tools.webtier.jsp.ui.hyperlink;

import java.util.Collections;
import java.util.Set;

import oracle.eclipse.tools.common.services.dependency.artifact.IArtifact;
import oracle.eclipse.tools.common.services.dependency.artifact.IArtifactReferenceLocation;
import oracle.eclipse.tools.common.services.dependency.artifact.Range;
import oracle.eclipse.tools.common.services.dependency.artifact.ResourceLocation;
import oracle.eclipse.tools.common.services.dependency.artifact.resource.ResourceArtifact;
import oracle.eclipse.tools.common.services.ui.hyperlink.IHyperlinkProvider;
import oracle.eclipse.tools.common.util.logging.LoggingService;
import oracle.eclipse.tools.webtier.javawebapp.dependency.artifact.collection.JavaResourceBundleReference;
import oracle.eclipse.tools.webtier.javawebapp.dependency.artifact.collection.JavaResourceBundleReferenceLocation;
import oracle.eclipse.tools.webtier.jsp.jsptagbase.provider.JsptagbaseEditPlugin;

import org.eclipse.core.filebuffers.FileBuffers;
import org.eclipse.core.filebuffers.ITextFileBuffer;
import org.eclipse.core.filebuffers.ITextFileBufferManager;
import org.eclipse.core.filebuffers.LocationKind;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jdt.internal.corext.refactoring.nls.PropertyFileDocumentModel;
import org.eclipse.jdt.internal.ui.javaeditor.EditorUtility;
import org.eclipse.jdt.internal.ui.propertiesfileeditor.PropertyKeyHyperlinkDetector;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.BadPartitioningException;
import org.eclipse.jface.text.FindReplaceDocumentAdapter;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentExtension3;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITypedRegion;
import org.eclipse.jface.text.hyperlink.IHyperlink;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.texteditor.ITextEditor;

/**
 * 
 * Allows opening of the Resource Bundle referenced by a bundle reference.
 * 
 */
public class BundleReferenceAdapterFactory implements IAdapterFactory {
    /**
     * Returns null for any object that is not a JavaResourceBundleReference, and for any requested
     * type that IHyperlinkProvider is not assignable from.
     */
    public Object getAdapter(final Object adaptableObject,
            final Class adapterType)
    {
        if (adaptableObject instanceof JavaResourceBundleReference)
        {
            if (IHyperlinkProvider.class.isAssignableFrom(adapterType))
            {
                final JavaResourceBundleReference reference =
                        (JavaResourceBundleReference) adaptableObject;

                // The provider holds the reference, not its target, so the target artifact is
                // looked up again on every getHyperlinks call.
                return new IHyperlinkProvider() {
                    public Set<IHyperlink> getHyperlinks(
                            final IRegion hoverRegion)
                    {
                        final IArtifact targetArtifact =
                                reference.getTargetArtifact();

                        // Only a ResourceArtifact target gets a link. Any other target, including
                        // null, fails the instanceof test and gives an empty set.
                        if (targetArtifact instanceof ResourceArtifact)
                        {
                            // The link's region is the hover region itself. BundleHyperlink later
                            // uses its offset to pick which of the reference's bundle keys is
                            // meant.
                            return Collections.singleton(
                                    new BundleHyperlink(reference, hoverRegion));
                        }

                        return Collections.emptySet();
                    }
                };
            }
        }
        return null;
    }

    /**
     * Lists the single adapter type that getAdapter can return.
     */
    public Class[] getAdapterList()
    {
        return new Class[]
        { IHyperlinkProvider.class };
    }

    /**
     * Hyperlink bound to one bundle reference and the hovered region. Both fields are set once at
     * construction and read by open, by the key lookup and by the label methods.
     */
    private static class BundleHyperlink implements IHyperlink {
        private final JavaResourceBundleReference reference;

        private final IRegion region;

        public BundleHyperlink(final JavaResourceBundleReference reference,
                final IRegion region)
        {
            this.reference = reference;
            this.region = region;
        }

        /**
         * Each step depends on the one before it. If there is no target artifact, location, file
         * resource, existing file, active window or active page, the method returns without doing
         * anything and reports no error. Only failures from opening the editor or connecting the
         * file buffer are logged.
         */
        public void open()
        {
            final IArtifact targetArtifact = this.reference.getTargetArtifact();

            if (targetArtifact != null)
            {
                final ResourceLocation loc = targetArtifact.getLocation();

                if (loc != null)
                {
                    final IResource res = loc.getResource();

                    // A resource that is not a file is skipped, which also keeps the IFile cast
                    // below valid.
                    if (res != null
                            && res.getType() == IResource.FILE)
                    {
                        final IFile file = (IFile) res;

                        if (file != null && file.exists())
                        {
                            final IWorkbenchWindow window =
                                    PlatformUI.getWorkbench()
                                            .getActiveWorkbenchWindow();

                            IWorkbenchPage page = null;

                            if (window != null)
                                page = window.getActivePage();

                            if (page != null)
                            {
                                try
                                {

                                    // The third argument activates the editor before the key
                                    // search runs. A PartInitException thrown here skips the
                                    // search and is logged below.
                                    final IEditorPart editorPart =
                                            IDE.openEditor(page, file, true);

                                    // Now find the matching bundle definition

                                    final String keyName = getBundleKey();

                                    // getBundleKey returns an empty key when no location range
                                    // covers the hovered offset. In that case the file stays open
                                    // but the editor does not move to any definition.
                                    if (keyName != null && keyName.length() > 0)
                                    {
                                        final IEditorInput editorInput =
                                                editorPart.getEditorInput();

                                        IDocument document = null;

                                        // A text editor's own document is used when there is one.
                                        // Any other kind of editor falls back to the file's shared
                                        // text buffer, looked up by the file's workspace path.
                                        if (editorPart instanceof ITextEditor)
                                        {
                                            ITextEditor texteditor =
                                                    (ITextEditor) editorPart;
                                            document =
                                                    texteditor
                                                            .getDocumentProvider()
                                                            .getDocument(
                                                                    editorInput);
                                        }
                                        else
                                        {
                                            // create a connection to file
                                            // buffer.
                                            final IPath path =
                                                    file.getFullPath();

                                            final ITextFileBufferManager manager =
                                                    FileBuffers
                                                            .getTextFileBufferManager();
                                            // connect can throw a CoreException, which is caught
                                            // and logged below. Once connect succeeds, the finally
                                            // block always makes the matching disconnect call.
                                            manager.connect(path,
                                                    LocationKind.IFILE, null);

                                            try
                                            {
                                                ITextFileBuffer buffer =
                                                        manager.getTextFileBuffer(
                                                                path,
                                                                LocationKind.IFILE);

                                                if (buffer != null)
                                                    document =
                                                            buffer.getDocument();
                                            }
                                            finally
                                            {
                                                manager
                                                        .disconnect(
                                                                path,
                                                                LocationKind.IFILE,
                                                                null);
                                            }
                                        }

                                        if (document != null)
                                        {
                                            // The key is converted with
                                            // PropertyFileDocumentModel.escape before searching,
                                            // so every match below is compared against that
                                            // escaped text, not the raw key.
                                            final String key =
                                                    PropertyFileDocumentModel
                                                            .escape(
                                                                    keyName,
                                                                    false);

                                            IRegion foundRegion = null;
                                            boolean found = false;
                                            // The search starts at the last character. An empty
                                            // document gives -1, which skips the loop and leaves
                                            // found false.
                                            int lastIndex =
                                                    document.getLength() - 1;

                                            try
                                            {
                                                final FindReplaceDocumentAdapter finder =
                                                        new FindReplaceDocumentAdapter(
                                                                document);

                                                final PropertyKeyHyperlinkDetector detector =
                                                        new PropertyKeyHyperlinkDetector();

                                                // The detector gets the opened editor as its context
                                                // before any detectHyperlinks call.
                                                detector.setContext(editorPart);

                                                // Searches backward for the key, from the end of the
                                                // document toward the start, until a match is
                                                // confirmed as the key. Example: with a document
                                                // length of 100 and the key text at offset 80, the
                                                // first search starts at 99 and finds 80. If that
                                                // match is not confirmed, lastIndex becomes 80 and
                                                // the next search starts there.
                                                while (!found
                                                        && lastIndex >= 0)
                                                {
                                                    // The arguments make the search run backward, match
                                                    // case, skip whole-word matching, and treat the key
                                                    // as literal text rather than a regular expression.
                                                    foundRegion =
                                                            finder
                                                                    .find(
                                                                            lastIndex,
                                                                            key,
                                                                            false,
                                                                            true,
                                                                            false,
                                                                            false);

                                                    if (foundRegion != null)
                                                    {
                                                        // When the detector reports hyperlinks for the
                                                        // match, found is set by comparing the text in the
                                                        // reported hyperlink regions with the escaped key.
                                                        IHyperlink[] detect =
                                                                detector
                                                                        .detectHyperlinks(
                                                                                null,
                                                                                foundRegion,
                                                                                false);

                                                        if (detect != null)
                                                        {
                                                            for (int i =
                                                                    0, n =
                                                                    detect.length; i < n; i++)
                                                            {
                                                                IHyperlink hyperlink =
                                                                        detect[i];

                                                                IRegion reg =
                                                                        hyperlink
                                                                                .getHyperlinkRegion();

                                                                found =
                                                                        key
                                                                                .equals(document
                                                                                        .get(
                                                                                                reg
                                                                                                        .getOffset(),
                                                                                                reg
                                                                                                        .getLength()));
                                                            }
                                                        }
                                                        else if (document instanceof IDocumentExtension3)
                                                        {
                                                            // When the detector reports nothing, the match is
                                                            // judged by the document's named partitioning
                                                            // instead. It counts only if its partition has the
                                                            // default content type and that partition's text,
                                                            // trimmed, equals the key. Documents that lack
                                                            // IDocumentExtension3 leave found false for this
                                                            // match.
                                                            IDocumentExtension3 d =
                                                                    (IDocumentExtension3) document;

                                                            ITypedRegion partition =
                                                                    d
                                                                            .getPartition(
                                                                                    "___pf_partitioning", foundRegion.getOffset(), false); //$NON-NLS-1$

                                                            found =
                                                                    IDocument.DEFAULT_CONTENT_TYPE
                                                                            .equals(partition
                                                                                    .getType())
                                                                            && key
                                                                                    .equals(document
                                                                                            .get(
                                                                                                    partition
                                                                                                            .getOffset(),
                                                                                                    partition
                                                                                                            .getLength())
                                                                                            .trim());
                                                        }

                                                        // If the search returns a match at the very offset
                                                        // it started from, the loop stops instead of finding
                                                        // that same match again. Example: starting at 80 and
                                                        // matching again at 80 ends the search, with found
                                                        // left as it is.
                                                        if (lastIndex == foundRegion
                                                                .getOffset())
                                                            break;

                                                        lastIndex =
                                                                foundRegion
                                                                        .getOffset();
                                                    }
                                                    else
                                                    {
                                                        // No earlier occurrence remains, so -1 ends the loop
                                                        // with found still false.
                                                        lastIndex = -1;
                                                    }
                                                }
                                            }
                                            catch (BadLocationException e)
                                            {
                                                // If the document rejects an offset or the
                                                // partitioning, the search ends as not found. The
                                                // editor stays open but nothing is revealed.
                                                found = false;
                                            }
                                            catch (BadPartitioningException e)
                                            {
                                                found = false;
                                            }

                                            // foundRegion is the confirmed match, because the loop
                                            // exits as soon as found becomes true and does not
                                            // search again.
                                            if (found)
                                            {
                                                // Found it. Jump there.
                                                EditorUtility
                                                        .revealInEditor(
                                                                editorPart,
                                                                foundRegion);
                                            }
                                        }
                                    }
                                }
                                catch (PartInitException e)
                                {
                                    // Failures to open the editor are logged through the plug-in
                                    // and otherwise ignored.
                                    LoggingService
                                            .logException(
                                                    JsptagbaseEditPlugin
                                                            .getPlugin(),
                                                    e);
                                }
                                catch (CoreException e)
                                {
                                    // Reached when connecting the file buffer fails. By this point
                                    // the editor is already open.
                                    LoggingService
                                            .logException(
                                                    JsptagbaseEditPlugin
                                                            .getPlugin(),
                                                    e);
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * The type label is the bundle key under the hovered region, or an empty string when no
         * location covers it.
         */
        public String getTypeLabel()
        {
            return getBundleKey();
        }

        /**
         * Returns the key of the first bundle-reference location whose range contains the hovered
         * offset. Example: with ranges covering 10 to 30 and 50 to 70 and a hover at offset 55,
         * the second location's key is returned. Other location types and locations without a
         * range are skipped, and when nothing matches the result is an empty string, never null.
         */
        private String getBundleKey()
        {
            for (final IArtifactReferenceLocation ref : this.reference
                    .getLocations())
            {
                if (ref instanceof JavaResourceBundleReferenceLocation)
                {
                    final Range range = ref.getResourceLocation().getRange();

                    if (range != null && range.contains(this.region.getOffset()))
                    {
                        return ((JavaResourceBundleReferenceLocation) ref)
                                .getBundleKey();
                    }
                }
            }

            return ""; //$NON-NLS-1$
        }

        /**
         * Builds the link text from the target file's name. Example: a target resource named
         * messages.properties gives the OpenIn message bound with that name. A missing artifact,
         * location or resource gives the plain Open message instead.
         */
        public String getHyperlinkText()
        {
            String bundleFileName = null;

            final IArtifact bundleArtifact =
                    this.reference.getTargetArtifact();

            if (bundleArtifact != null)
            {
                final ResourceLocation location =
                        bundleArtifact.getLocation();

                if (location != null)
                {
                    final IResource resource = location.getResource();

                    if (resource != null)
                    {
                        bundleFileName = resource.getName();
                    }
                }
            }

            return bundleFileName == null ? Messages.BundleReferenceAdapterFactory_Open
                    : NLS
                            .bind(
                                    Messages.BundleReferenceAdapterFactory_OpenIn,
                                    bundleFileName);
        }

        /**
         * Returns the hover region given at construction, unchanged.
         */
        public IRegion getHyperlinkRegion()
        {
            return this.region;
        }
    }
}
