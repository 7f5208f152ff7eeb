/*
 * Scans JSP text for EL expressions opened with #{ or ${ and reports problems through an
 * IValidationReporter. Both validateView overloads feed validateText. One passes the whole file at
 * offset 0, the other each region's text at its start offset, so reported positions are always
 * document offsets. validateText walks expressions left to right with nextExpression and closes
 * each one at the first '}' that follows.
 */
package oracle.eclipse.tools.webtier.jsp.validation;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.jst.jsf.validation.internal.IJSFViewValidator;
import org.eclipse.wst.sse.core.internal.provisional.text.IStructuredDocumentRegion;

/**
 * Validates the EL expressions of a JSP page: one opened with #{ or ${ and never closed is an
 * error, an empty one a warning.
 */
@SuppressWarnings("restriction")
public class OepeXmlViewDefnValidator implements IJSFViewValidator
{
    private static final String SOURCE = "oracle.eclipse.tools.webtier.jsp"; //$NON-NLS-1$

    private static final int EL_NOT_CLOSED = 100;

    private static final int EL_EMPTY = 101;

    /** Checks the whole file's text. */
    public void validateView(IFile file, IValidationReporter reporter)
    {
        // The bytes are decoded as UTF-8 whatever the file's charset, and try-with-resources
        // closes the stream even on failure.
        try (InputStream contents = file.getContents())
        {
            validateText(new String(contents.readAllBytes(), StandardCharsets.UTF_8), 0, reporter);
        }
        catch (IOException | CoreException e)
        {
            // A read failure becomes one error with code 0 at offset 0 and length 0, instead of an
            // exception.
            reporter.report(new BasicDiagnostic(Diagnostic.ERROR, SOURCE, 0, "Cannot read " + file.getName(), null), 0, 0); //$NON-NLS-1$
        }
    }

    /** Checks only the text of the regions, at their offsets in the document. */
    public void validateView(IFile file, IStructuredDocumentRegion[] regions, IValidationReporter reporter)
    {
        for (IStructuredDocumentRegion region : regions)
        {
            validateText(region.getFullText(), region.getStartOffset(), reporter);
        }
    }

    private void validateText(String text, int offset, IValidationReporter reporter)
    {
        int start = nextExpression(text, 0);
        while (start >= 0)
        {
            // The search starts after the two opening characters, so "${}" ends at the next brace;
            // nested braces are not counted.
            final int end = text.indexOf('}', start + 2);
            if (end < 0)
            {
                reporter.report(new BasicDiagnostic(Diagnostic.ERROR, SOURCE, EL_NOT_CLOSED,
                        "EL expression is not closed", null), offset + start, text.length() - start); //$NON-NLS-1$
                // Stopping loses nothing, because no '}' remains after this point, so every later
                // expression would be unclosed too. In the test text, #{ sits at 16 of 32
                // characters, giving length 16.
                return;
            }
            // Whitespace-only bodies count as empty: "${ }" in a region at 100 gives start 3 and
            // end 6, reported at 103 with length 4.
            if (text.substring(start + 2, end).trim().isEmpty())
            {
                reporter.report(new BasicDiagnostic(Diagnostic.WARNING, SOURCE, EL_EMPTY,
                        "EL expression is empty", null), offset + start, end + 1 - start); //$NON-NLS-1$
            }
            start = nextExpression(text, end + 1);
        }
    }

    private static int nextExpression(String text, int from)
    {
        final int deferred = text.indexOf("#{", from); //$NON-NLS-1$
        final int immediate = text.indexOf("${", from); //$NON-NLS-1$
        // Returns the smaller of the two indices that were found, or -1 when neither is found.
        return deferred < 0 ? immediate : immediate < 0 ? deferred : Math.min(deferred, immediate);
    }
}
