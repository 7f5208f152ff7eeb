/*
 * Builds the jsp model in code: nine classes, each extending the base tag class. Body holds a
 * feature map group whose members are derived views of it, and the page directive holds thirteen
 * string attributes. The singleton is built in the static initializer, and Literals then reads
 * features back by position, so the order of the add calls is part of the package's contract.
 * JspFactory creates instances of these classes.
 */
package oracle.eclipse.tools.webtier.jsp.model.jsp;

import static oracle.eclipse.tools.webtier.jsp.model.jsptagbase.JsptagbasePackage.addAttribute;
import static oracle.eclipse.tools.webtier.jsp.model.jsptagbase.JsptagbasePackage.annotate;

import oracle.eclipse.tools.webtier.jsp.model.jsptagbase.JsptagbasePackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.ETypedElement;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The model of the JSP tags, built in code. The features of each class follow the three of
 * AbstractBaseTag, so their IDs start at 3: Body's bodygroup is 3 and the members of that group
 * 4 to 15; DirectivePageType's attributes are 3 to 15.
 */
public class JspPackage extends EPackageImpl
{
    public static final String eNAME = "jsp"; //$NON-NLS-1$

    public static final String eNS_URI = "http:///oracle/eclipse/tools/webtier/jsp/model/jsp.ecore"; //$NON-NLS-1$

    /**
     * The array order sets the attribute IDs, 3 for autoFlush through 15 for session. This array
     * must stay declared above eINSTANCE: it is not a compile-time constant, so the constructor
     * would otherwise see null.
     */
    private static final String[] PAGE_ATTRIBUTES = { "autoFlush", "buffer", "contentType", "errorPage", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            "extends", "import", "info", "isELIgnored", "isErrorPage", "isThreadSafe", "language", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
            "pageEncoding", "session" }; //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * This field is assigned while the class initializes and stays null until the constructor
     * returns. The constructor must therefore not use Literals, whose initializers read this
     * field.
     */
    public static final JspPackage eINSTANCE = new JspPackage();

    /**
     * These field initializers create the nine classes before the constructor body runs, each with
     * its type interface as instance class.
     */
    public final EClass body = jspClass("Body", Body.class); //$NON-NLS-1$

    public final EClass directivePageType = jspClass("DirectivePageType", DirectivePageType.class); //$NON-NLS-1$

    public final EClass directiveIncludeType = jspClass("DirectiveIncludeType", DirectiveIncludeType.class); //$NON-NLS-1$

    public final EClass useBeanType = jspClass("UseBeanType", UseBeanType.class); //$NON-NLS-1$

    public final EClass setPropertyType = jspClass("SetPropertyType", SetPropertyType.class); //$NON-NLS-1$

    public final EClass getPropertyType = jspClass("GetPropertyType", GetPropertyType.class); //$NON-NLS-1$

    public final EClass includeType = jspClass("IncludeType", IncludeType.class); //$NON-NLS-1$

    public final EClass forwardType = jspClass("ForwardType", ForwardType.class); //$NON-NLS-1$

    public final EClass pluginType = jspClass("PluginType", PluginType.class); //$NON-NLS-1$

    private JspPackage()
    {
        super(eNS_URI, JspFactory.eINSTANCE);
        setName(eNAME);
        setNsPrefix(eNAME);
        for (EClass eClass : new EClass[] { body, directivePageType, directiveIncludeType, useBeanType,
                setPropertyType, getPropertyType, includeType, forwardType, pluginType })
        {
            // The supertype is added first because inherited features come before a class's own in
            // the all-features list that the literals index.
            eClass.getESuperTypes().add(JsptagbasePackage.eINSTANCE.abstractJSPTag);
            getEClassifiers().add(eClass);
        }
        // Bodygroup is added before every member so that it takes ID 3. Its multi-valued
        // EFeatureMapEntry type makes eGet return a FeatureMap, and its group annotation is what
        // the members' #bodygroup refers to.
        annotate(addAttribute(body, "bodygroup", EcorePackage.Literals.EFEATURE_MAP_ENTRY, ETypedElement.UNBOUNDED_MULTIPLICITY), "kind", "group"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        // The order of these calls fixes IDs 4 to 15, which the BODY literals read. Inserting a
        // member shifts every later one, and a literal cast to EReference would then fail wherever
        // it landed on an attribute.
        addBodyMember("directivePage", directivePageType); //$NON-NLS-1$
        addBodyMember("directiveInclude", directiveIncludeType); //$NON-NLS-1$
        addBodyMember("scriptlet", EcorePackage.Literals.ESTRING); //$NON-NLS-1$
        addBodyMember("declaration", EcorePackage.Literals.ESTRING); //$NON-NLS-1$
        addBodyMember("expression", EcorePackage.Literals.ESTRING); //$NON-NLS-1$
        addBodyMember("useBean", useBeanType); //$NON-NLS-1$
        addBodyMember("setProperty", setPropertyType); //$NON-NLS-1$
        addBodyMember("getProperty", getPropertyType); //$NON-NLS-1$
        addBodyMember("include", includeType); //$NON-NLS-1$
        addBodyMember("forward", forwardType); //$NON-NLS-1$
        addBodyMember("plugin", pluginType); //$NON-NLS-1$
        addBodyMember("text", EcorePackage.Literals.ESTRING); //$NON-NLS-1$
        // These run after the body members, but the page class numbers only its own and inherited
        // features, so its attributes still take 3 to 15 in array order.
        for (String name : PAGE_ATTRIBUTES)
        {
            addAttribute(directivePageType, name, EcorePackage.Literals.ESTRING, 1);
        }
    }

    private static EClass jspClass(String name, Class<?> instanceClass)
    {
        final EClass eClass = EcoreFactory.eINSTANCE.createEClass();
        eClass.setName(name);
        eClass.setInstanceClass(instanceClass);
        return eClass;
    }

    /**
     * Adds a member of Body's group: derived from the group, so that its values are entries of
     * the bodygroup feature map.
     */
    private void addBodyMember(String name, EClassifier type)
    {
        final EStructuralFeature member;
        // A class type makes a containment reference, so a contained tag such as a page directive
        // gets Body as its container. A data type such as EString makes an attribute whose values
        // sit directly in the map.
        if (type instanceof EClass)
        {
            member = EcoreFactory.eINSTANCE.createEReference();
            ((EReference) member).setContainment(true);
        }
        else
        {
            member = EcoreFactory.eINSTANCE.createEAttribute();
        }
        member.setName(name);
        member.setEType(type);
        // The bound is unbounded, so a body can hold any number of each kind, for example the two
        // scriptlets the host adds.
        member.setUpperBound(ETypedElement.UNBOUNDED_MULTIPLICITY);
        // Being transient, volatile and derived, the member keeps no storage of its own and is not
        // serialized separately; every value lives as an entry of bodygroup.
        member.setTransient(true);
        member.setVolatile(true);
        member.setDerived(true);
        body.getEStructuralFeatures().add(member);
        annotate(member, "kind", "element", "name", name, "group", "#bodygroup"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    }

    /**
     * Each constant is found by position when this interface first initializes, which forces the
     * package singleton into being. A constant in the wrong place gets the wrong feature or fails
     * its cast.
     */
    public interface Literals
    {
        EAttribute BODY__BODYGROUP = (EAttribute) body(3);

        EReference BODY__DIRECTIVE_PAGE = (EReference) body(4);

        EReference BODY__DIRECTIVE_INCLUDE = (EReference) body(5);

        EAttribute BODY__SCRIPTLET = (EAttribute) body(6);

        EAttribute BODY__DECLARATION = (EAttribute) body(7);

        EAttribute BODY__EXPRESSION = (EAttribute) body(8);

        EReference BODY__USE_BEAN = (EReference) body(9);

        EReference BODY__SET_PROPERTY = (EReference) body(10);

        EReference BODY__GET_PROPERTY = (EReference) body(11);

        EReference BODY__INCLUDE = (EReference) body(12);

        EReference BODY__FORWARD = (EReference) body(13);

        EReference BODY__PLUGIN = (EReference) body(14);

        EAttribute BODY__TEXT = (EAttribute) body(15);

        /**
         * page(13) is language: the eleventh name in PAGE_ATTRIBUTES, at index 10, plus the three
         * inherited features.
         */
        EAttribute DIRECTIVE_PAGE_TYPE__AUTO_FLUSH = page(3);

        EAttribute DIRECTIVE_PAGE_TYPE__BUFFER = page(4);

        EAttribute DIRECTIVE_PAGE_TYPE__CONTENT_TYPE = page(5);

        EAttribute DIRECTIVE_PAGE_TYPE__ERROR_PAGE = page(6);

        EAttribute DIRECTIVE_PAGE_TYPE__EXTENDS = page(7);

        EAttribute DIRECTIVE_PAGE_TYPE__IMPORT = page(8);

        EAttribute DIRECTIVE_PAGE_TYPE__INFO = page(9);

        EAttribute DIRECTIVE_PAGE_TYPE__IS_EL_IGNORED = page(10);

        EAttribute DIRECTIVE_PAGE_TYPE__IS_ERROR_PAGE = page(11);

        EAttribute DIRECTIVE_PAGE_TYPE__IS_THREAD_SAFE = page(12);

        EAttribute DIRECTIVE_PAGE_TYPE__LANGUAGE = page(13);

        EAttribute DIRECTIVE_PAGE_TYPE__PAGE_ENCODING = page(14);

        EAttribute DIRECTIVE_PAGE_TYPE__SESSION = page(15);

        private static EStructuralFeature body(int featureID)
        {
            return eINSTANCE.body.getEStructuralFeature(featureID);
        }

        private static EAttribute page(int featureID)
        {
            return (EAttribute) eINSTANCE.directivePageType.getEStructuralFeature(featureID);
        }
    }
}
