/*
 * Tests OepeJspValidator in batch and as-you-type modes, and OepeValidationReporter's filtering,
 * all against one mocked IReporter. reported() captures every message added to it and renders each
 * as text@offset+length/severity, so assertions compare plain strings. The validator tests feed
 * text containing EL expressions and check the positions reported; the reporter test checks which
 * diagnostics and messages reach the IReporter.
 */
package oracle.eclipse.tools.webtier.jsp.ui.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.RETURNS_DEEP_STUBS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.jface.text.Region;
import org.eclipse.wst.sse.core.internal.provisional.text.IStructuredDocument;
import org.eclipse.wst.sse.core.internal.provisional.text.IStructuredDocumentRegion;
import org.eclipse.wst.validation.internal.provisional.core.IMessage;
import org.eclipse.wst.validation.internal.provisional.core.IReporter;
import org.eclipse.wst.validation.internal.provisional.core.IValidationContext;
import org.eclipse.wst.validation.internal.provisional.core.IValidator;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.mockito.ArgumentCaptor;
import org.mockito.MockedStatic;

@SuppressWarnings("restriction")
class OepeJspValidatorTest
{
    private final IReporter reporter = mock(IReporter.class);

    private final OepeJspValidator validator = new OepeJspValidator();

    private static IValidationContext context(String uri)
    {
        final IValidationContext context = mock(IValidationContext.class);
        when(context.getURIs()).thenReturn(new String[] { uri });
        return context;
    }

    private List<String> reported()
    {
        final ArgumentCaptor<IMessage> messages = ArgumentCaptor.forClass(IMessage.class);
        // atLeast(0) lets the verify pass with no calls, so the capture yields an empty list
        // instead of failing.
        verify(reporter, org.mockito.Mockito.atLeast(0)).addMessage(any(), messages.capture());
        return messages.getAllValues().stream()
                .map(m -> m.getText() + "@" + m.getOffset() + "+" + m.getLength() + "/" + m.getSeverity())
                .collect(Collectors.toList());
    }

    @Test
    void batchValidatesJspFilesOnly(@TempDir Path dir) throws Exception
    {
        final String text = "<p>${ok}</p>\n<p>#{user.name</p>\n";
        validator.validate(context(Files.writeString(dir.resolve("page.jsp"), text).toString()), reporter);
        // The same text in a .txt file is expected to yield nothing. The one message comes from
        // page.jsp: the #{ at 16 has no closing brace and runs to the text's end at 32.
        validator.validate(context(Files.writeString(dir.resolve("page.txt"), text).toString()), reporter);

        assertEquals(List.of("EL expression is not closed@16+16/" + IMessage.HIGH_SEVERITY), reported());
    }

    @Test
    void asYouTypeReportsTheDirtyRegionsAtDocumentOffsets()
    {
        final IStructuredDocument document = mock(IStructuredDocument.class);
        final IStructuredDocumentRegion first = mock(IStructuredDocumentRegion.class);
        final IStructuredDocumentRegion second = mock(IStructuredDocumentRegion.class);
        when(first.getFullText()).thenReturn("<p>${ }</p>");
        when(first.getStartOffset()).thenReturn(100);
        when(second.getFullText()).thenReturn("#{a} ${b");
        when(second.getStartOffset()).thenReturn(200);
        // The stub answers only for the arguments (100, 150), the offset and length of the Region
        // passed to validate below.
        when(document.getStructuredDocumentRegions(100, 150)).thenReturn(
                new IStructuredDocumentRegion[] { first, second });
        // Deep stubs let getRoot().getFile(any()) return a file mock without stubbing the root
        // separately.
        final IWorkspace workspace = mock(IWorkspace.class, RETURNS_DEEP_STUBS);
        when(workspace.getRoot().getFile(any())).thenReturn(mock(IFile.class));

        // ResourcesPlugin.getWorkspace is mocked only inside this block, where connect and
        // validate run.
        try (MockedStatic<ResourcesPlugin> resources = mockStatic(ResourcesPlugin.class))
        {
            resources.when(ResourcesPlugin::getWorkspace).thenReturn(workspace);
            validator.connect(document);
            validator.validate(new Region(100, 150), context("/project/page.jsp"), reporter);
        }

        // Positions add each region's start. "${ }" at 3 gives 103+4. In "#{a} ${b", the unclosed
        // ${ at 5 gives 205 with length 8 - 5 = 3, while #{a} is closed and not empty.
        assertEquals(List.of("EL expression is empty@103+4/" + IMessage.NORMAL_SEVERITY,
                "EL expression is not closed@205+3/" + IMessage.HIGH_SEVERITY), reported());
    }

    @Test
    void reporterDropsIgnoredCodesAndMessagesWithoutSeverity()
    {
        final IValidator origin = mock(IValidator.class);
        final OepeValidationReporter validationReporter = new OepeValidationReporter(origin, reporter, null);
        final IMessage prebuilt = mock(IMessage.class);
        when(prebuilt.getSeverity()).thenReturn(IMessage.LOW_SEVERITY);

        // Code 27 is expected to be dropped despite its error severity. The OK diagnostic and the
        // bare IMessage mock, whose severity defaults to 0, are expected to be dropped for having
        // no severity.
        validationReporter.report(new BasicDiagnostic(Diagnostic.ERROR, "test", 27, "ignored", null), 0, 1);
        validationReporter.report(new BasicDiagnostic(Diagnostic.OK, "test", 1, "no severity", null), 0, 1);
        validationReporter.report(mock(IMessage.class));
        verify(reporter, never()).addMessage(any(), any());

        validationReporter.report(new BasicDiagnostic(Diagnostic.INFO, "test", 1, "info", null), 2, 3);
        validationReporter.report(prebuilt);
        // The info diagnostic keeps the offset and length given with it. The prebuilt message
        // passes through as is, its unstubbed text, offset and length reading as null, 0 and 0.
        assertEquals(List.of("info@2+3/" + IMessage.LOW_SEVERITY, "null@0+0/" + IMessage.LOW_SEVERITY), reported());
    }
}
