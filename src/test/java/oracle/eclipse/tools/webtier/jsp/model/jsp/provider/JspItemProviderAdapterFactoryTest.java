/*
 * Tests the JSP item providers the way an editor uses them: a ComposedAdapterFactory around
 * JspItemProviderAdapterFactory, queried through an AdapterFactoryItemDelegator. A listener on the
 * composed factory records each viewer notification as the feature name plus " content" or "
 * label", so tests can assert which refreshes a change causes. The tests cover a Body's text,
 * icon, property descriptors, children and new-child choices, and a page directive's descriptors
 * and label refreshes.
 */
package oracle.eclipse.tools.webtier.jsp.model.jsp.provider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import oracle.eclipse.tools.webtier.jsp.model.jsp.DirectivePageType;
import oracle.eclipse.tools.webtier.jsp.model.jsp.JspFactory;
import oracle.eclipse.tools.webtier.jsp.model.jsp.JspPackage;
import oracle.eclipse.tools.webtier.jsp.model.jsptagbase.JsptagbasePackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.edit.command.CommandParameter;
import org.eclipse.emf.edit.provider.AdapterFactoryItemDelegator;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JspItemProviderAdapterFactoryTest
{
    private final List<String> refreshes = new ArrayList<String>();

    private AdapterFactoryItemDelegator delegator;

    @BeforeEach
    void composeAsAnEditorDoes()
    {
        final ComposedAdapterFactory adapterFactory = new ComposedAdapterFactory();
        adapterFactory.addAdapterFactory(new JspItemProviderAdapterFactory());
        // The cast assumes the item providers fire ViewerNotifications, which carry the
        // content-refresh and label-update flags read below.
        adapterFactory.addListener(n -> {
            final ViewerNotification v = (ViewerNotification) n;
            refreshes.add(((org.eclipse.emf.ecore.ENamedElement) n.getFeature()).getName()
                    + (v.isContentRefresh() ? " content" : "") + (v.isLabelUpdate() ? " label" : ""));
        });
        delegator = new AdapterFactoryItemDelegator(adapterFactory);
    }

    private List<String> descriptorNames(Object object)
    {
        return delegator.getPropertyDescriptors(object).stream().map(d -> d.getDisplayName(object))
                .collect(Collectors.toList());
    }

    @Test
    void bodyShowsItsGroupInOrderAndRefreshes()
    {
        final EObject body = JspFactory.eINSTANCE.create(JspPackage.eINSTANCE.body);
        final FeatureMap group = (FeatureMap) body.eGet(JspPackage.Literals.BODY__BODYGROUP);
        // These adds happen before the delegator has adapted body, so no item provider is attached
        // yet and no refresh is recorded for them.
        group.add(JspPackage.Literals.BODY__SCRIPTLET, "int i;");
        group.add(JspPackage.Literals.BODY__DIRECTIVE_PAGE, JspFactory.eINSTANCE.createDirectivePageType());

        assertEquals("Body", delegator.getText(body));
        assertTrue(delegator.getImage(body).toString().endsWith("icons/full/obj16/Body.gif"));
        // The inherited AbstractBaseTag descriptors come first, followed by Body's own.
        assertEquals(List.of("Child Tags", "Template Text", "Scriptlet", "Declaration", "Expression", "Text"),
                descriptorNames(body));
        // The children are the group's entries, each labelled with its feature name in angle
        // brackets followed by the value's text.
        assertEquals(List.of("<scriptlet> int i;", "<directivePage> Page Directive"),
                delegator.getChildren(body).stream().map(delegator::getText).collect(Collectors.toList()));
        assertEquals(List.of("directivePage", "directiveInclude", "scriptlet", "declaration", "expression",
                "useBean", "setProperty", "getProperty", "include", "forward", "plugin", "text"),
                delegator.getNewChildDescriptors(body, null, null).stream()
                        .map(d -> ((FeatureMap.Entry) ((CommandParameter) d).getValue()).getEStructuralFeature()
                                .getName())
                        .collect(Collectors.toList()));

        // Body is adapted by now, so this single add is expected to refresh the scriptlet label
        // and then the bodygroup content.
        group.add(JspPackage.Literals.BODY__SCRIPTLET, "i++;");
        assertEquals(List.of("scriptlet label", "bodygroup content"), refreshes);
    }

    @Test
    void pageDirectiveDescribesItsAttributesAndRefreshesItsLabel()
    {
        final DirectivePageType page = JspFactory.eINSTANCE.createDirectivePageType();

        assertEquals("Page Directive", delegator.getText(page));
        final List<IItemPropertyDescriptor> descriptors = delegator.getPropertyDescriptors(page);
        assertEquals(List.of("Child Tags", "Template Text", "Auto Flush", "Buffer", "Content Type", "Error Page",
                "Extends", "Import", "Info", "Is EL Ignored", "Is Error Page", "Is Thread Safe", "Language",
                "Page Encoding", "Session"), descriptorNames(page));
        // Index 14 is Session in the list above; index 12, used next, is Language.
        assertEquals("The Session of the Page Directive", descriptors.get(14).getDescription(page));

        descriptors.get(12).setPropertyValue(page, "java");
        // An inherited feature is expected to refresh the label in the same way as the page's own
        // features.
        page.eSet(JsptagbasePackage.Literals.ABSTRACT_BASE_TAG__TEMPLATE_TEXT, "text");
        assertEquals("java", page.eGet(JspPackage.Literals.DIRECTIVE_PAGE_TYPE__LANGUAGE));
        assertEquals(List.of("language label", "templateText label"), refreshes);
    }
}
