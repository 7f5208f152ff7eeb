/*
 * Maps an EMF Diagnostic to a WST LocalizedMessage on the file, translating the severity and
 * copying the diagnostic's text with the offset and length the caller supplies.
 */
package oracle.eclipse.tools.webtier.jsp.ui.validation;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.wst.validation.internal.operations.LocalizedMessage;
import org.eclipse.wst.validation.internal.provisional.core.IMessage;

/**
 * Turns view-validation diagnostics into WST messages on the validated file.
 */
@SuppressWarnings("restriction")
public class OepeValidationMessageFactory
{
    /**
     * A message with the diagnostic's text, at its offset and length. Errors are of high
     * severity, warnings normal and infos low; any other diagnostic gets no severity bit.
     */
    public IMessage createFromDiagnostic(Diagnostic diagnostic, int start, int length, IFile file)
    {
        final int severity;
        switch (diagnostic.getSeverity())
        {
        case Diagnostic.ERROR:
            severity = IMessage.HIGH_SEVERITY;
            break;
        case Diagnostic.WARNING:
            severity = IMessage.NORMAL_SEVERITY;
            break;
        case Diagnostic.INFO:
            severity = IMessage.LOW_SEVERITY;
            break;
        default:
            // OK and CANCEL diagnostics land here; OepeJspValidatorTest expects
            // OepeValidationReporter to drop such severity-0 messages.
            severity = 0;
        }
        final LocalizedMessage message = new LocalizedMessage(severity, diagnostic.getMessage(), file);
        // The position comes from the caller, since a Diagnostic carries none.
        message.setOffset(start);
        message.setLength(length);
        return message;
    }
}
