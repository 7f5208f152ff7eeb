/*
 * Turns the diagnostics of a JSF view validator into platform validation messages. Diagnostics
 * whose code is in a fixed ignore set are dropped first. The rest are converted by the message
 * factory, with their offset, length and file. A message is forwarded only if its severity has at
 * least one of the high, normal or low bits. Messages that arrive already built skip the code
 * filter and get only the severity check.
 */
package oracle.eclipse.tools.webtier.jsp.ui.validation;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.jst.jsf.validation.internal.IJSFViewValidator;
import org.eclipse.wst.validation.internal.provisional.core.IMessage;
import org.eclipse.wst.validation.internal.provisional.core.IReporter;
import org.eclipse.wst.validation.internal.provisional.core.IValidator;

public class OepeValidationReporter implements IJSFViewValidator.IValidationReporter
{
    private final IValidator _validator;
    private final IReporter _reporter;
    private final IFile _file;
    private final OepeValidationMessageFactory _factory;
    /**
     * Holds the diagnostic codes to skip; it is filled once in the constructor and never changes
     * after that.
     */
    private final Set<Integer> _ignoreSet;

    public OepeValidationReporter(IValidator validator , IReporter reporter, IFile file)
    {
        _validator = validator;
        _reporter = reporter;
        _file = file;
        _factory = new OepeValidationMessageFactory();
        _ignoreSet = new HashSet<Integer>();
        // Diagnostic codes that are never reported.
        addIgnoreCode(27);
        addIgnoreCode(5);
        addIgnoreCode(2);
        addIgnoreCode(28);
        addIgnoreCode(9);
        addIgnoreCode(8);
        addIgnoreCode(14);
        addIgnoreCode(13);
        addIgnoreCode(17);
    }

    private void addIgnoreCode(int ignoreValue)
    {
        _ignoreSet.add(ignoreValue);
    }

    public void report(Diagnostic problem, int start, int length)
    {
    	if(shouldIgnore(problem))
    	{
    		return;
    	}
        final IMessage message = _factory.createFromDiagnostic(problem, start, length, _file);
        // Bit test on the severity: a message with only the high bit set passes, while a severity
        // with none of the three bits is dropped silently.
        if((message.getSeverity() & (IMessage.HIGH_SEVERITY | IMessage.NORMAL_SEVERITY | IMessage.LOW_SEVERITY)) != 0)
        {
            _reporter.addMessage(_validator, message);
        }

    }

    private boolean shouldIgnore(Diagnostic problem)
    {
      // The int code is boxed to Integer for the set lookup, so a code matches only by its exact
      // value.
      return _ignoreSet.contains(problem.getCode());
    }

    /**
     * Takes a ready message, so no ignore code applies here; only the severity bits decide.
     */
    public void report(IMessage message)
    {
        if((message.getSeverity() & (IMessage.HIGH_SEVERITY | IMessage.NORMAL_SEVERITY | IMessage.LOW_SEVERITY)) != 0)
        {
            _reporter.addMessage(_validator, message);
        }
    }

}
