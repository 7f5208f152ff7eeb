/*
 * Tests the hyperlinks that BundleReferenceAdapterFactory offers for a Java resource bundle
 * reference. The links helper builds a reference with one location keyed "greeting" at Range(10,
 * 8), adapts it to IHyperlinkProvider and asks for links over a one-character hover region. The
 * first test checks which targets get a link and how it is labelled. The second opens a link
 * against a real properties document, with the workbench, IDE and EditorUtility statics mocked,
 * and checks where the editor is scrolled.
 */
package oracle.eclipse.tools.webtier.jsp.ui.hyperlink;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.when;

import java.util.List;
import java.util.Set;

import oracle.eclipse.tools.common.services.dependency.artifact.IArtifact;
import oracle.eclipse.tools.common.services.dependency.artifact.Range;
import oracle.eclipse.tools.common.services.dependency.artifact.ResourceLocation;
import oracle.eclipse.tools.common.services.dependency.artifact.resource.ResourceArtifact;
import oracle.eclipse.tools.common.services.ui.hyperlink.IHyperlinkProvider;
import oracle.eclipse.tools.webtier.javawebapp.dependency.artifact.collection.JavaResourceBundleReference;
import oracle.eclipse.tools.webtier.javawebapp.dependency.artifact.collection.JavaResourceBundleReferenceLocation;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.jdt.internal.ui.javaeditor.EditorUtility;
import org.eclipse.jdt.internal.ui.propertiesfileeditor.IPropertiesFilePartitions;
import org.eclipse.jdt.internal.ui.propertiesfileeditor.PropertiesFilePartitionScanner;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.Region;
import org.eclipse.jface.text.hyperlink.IHyperlink;
import org.eclipse.jface.text.rules.FastPartitioner;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.texteditor.IDocumentProvider;
import org.eclipse.ui.texteditor.ITextEditor;
import org.junit.jupiter.api.Test;
import org.mockito.MockedStatic;

@SuppressWarnings("restriction")
class BundleReferenceAdapterFactoryTest
{
    private final IFile bundleFile = mock(IFile.class);

    /**
     * The stubs give the mocked file a name for the link text and make it look like an existing
     * file.
     */
    BundleReferenceAdapterFactoryTest()
    {
        when(bundleFile.getName()).thenReturn("messages.properties");
        when(bundleFile.getType()).thenReturn(IResource.FILE);
        when(bundleFile.exists()).thenReturn(true);
    }

    /** The links offered for a hover at the offset over a reference to the target. */
    private static Set<IHyperlink> links(IArtifact target, int hoverOffset)
    {
        // The ResourceLocation has no resource, only a range; the hover region is one character
        // long, at hoverOffset.
        final JavaResourceBundleReference reference = new JavaResourceBundleReference(target,
                List.of(new JavaResourceBundleReferenceLocation(new ResourceLocation(null, new Range(10, 8)), "greeting")));
        return ((IHyperlinkProvider) new BundleReferenceAdapterFactory().getAdapter(reference,
                IHyperlinkProvider.class)).getHyperlinks(new Region(hoverOffset, 1));
    }

    @Test
    void linksOnlyToResourceArtifactsAndLabelsThemWithTheHoveredKey()
    {
        final IHyperlink link = links(new ResourceArtifact(bundleFile), 12).iterator().next();
        assertEquals("Open in messages.properties", link.getHyperlinkText());
        assertEquals("greeting", link.getTypeLabel());
        // Hovering at 12 gives the key as the type label, while 18 gives an empty one, so 12 is
        // expected inside the range and 18 just past it.
        assertEquals("", links(new ResourceArtifact(bundleFile), 18).iterator().next().getTypeLabel());
        // A target that is not a ResourceArtifact yields no links at all.
        assertTrue(links(mock(IArtifact.class), 12).isEmpty());
        final ResourceArtifact noFile = mock(ResourceArtifact.class);
        // A mocked ResourceArtifact returns only default values, so the link text is expected to
        // carry no file name.
        assertEquals("Open", links(noFile, 12).iterator().next().getHyperlinkText());
    }

    @Test
    void openRevealsTheKeysOwnDefinition()
    {
        // "greeting" appears three times: as the first key at offset 0, inside the key
        // "say.greeting" at 19, and as the value of "other" at 37. Only the first is the key's own
        // definition.
        final Document document = new Document("greeting=Hello\nsay.greeting=Hi\nother=greeting\n");
        // Partitioning with the JDT properties scanner gives the document the key and value
        // partitions that a properties editor would have.
        final FastPartitioner partitioner = new FastPartitioner(new PropertiesFilePartitionScanner(),
                IPropertiesFilePartitions.PARTITIONS);
        document.setDocumentPartitioner(IPropertiesFilePartitions.PROPERTIES_FILE_PARTITIONING, partitioner);
        partitioner.connect(document);
        final ITextEditor editor = mock(ITextEditor.class);
        final IFileEditorInput input = mock(IFileEditorInput.class);
        final IDocumentProvider documentProvider = mock(IDocumentProvider.class);
        when(editor.getEditorInput()).thenReturn(input);
        when(editor.getEditorSite()).thenReturn(mock(IEditorSite.class));
        when(editor.getDocumentProvider()).thenReturn(documentProvider);
        // The mocked editor adapts to itself as an ITextEditor and serves the partitioned document
        // for its input.
        when(editor.getAdapter(ITextEditor.class)).thenReturn(editor);
        when(documentProvider.getDocument(input)).thenReturn(document);
        final IWorkbench workbench = mock(IWorkbench.class);
        final IWorkbenchWindow window = mock(IWorkbenchWindow.class);
        final IWorkbenchPage page = mock(IWorkbenchPage.class);
        when(workbench.getActiveWorkbenchWindow()).thenReturn(window);
        when(window.getActivePage()).thenReturn(page);

        // The static mocks last only for the try block and are undone when it closes, so other
        // tests see the real statics.
        try (MockedStatic<PlatformUI> platformUI = mockStatic(PlatformUI.class);
                MockedStatic<IDE> ide = mockStatic(IDE.class);
                MockedStatic<EditorUtility> editorUtility = mockStatic(EditorUtility.class))
        {
            platformUI.when(PlatformUI::getWorkbench).thenReturn(workbench);
            ide.when(() -> IDE.openEditor(page, bundleFile, true)).thenReturn(editor);

            links(new ResourceArtifact(bundleFile), 12).iterator().next().open();

            // Exactly one reveal is expected, at Region(0, 8), the eight characters of the first
            // line's key.
            editorUtility.verify(() -> EditorUtility.revealInEditor(any(ITextEditor.class), any(IRegion.class)),
                    org.mockito.Mockito.times(1));
            editorUtility.verify(() -> EditorUtility.revealInEditor(editor, (IRegion) new Region(0, 8)));
        }
    }
}
