/*
 * Builds the jsptagbase Ecore package in code, once, for the static eINSTANCE: an abstract
 * AbstractBaseTag with three features, and an abstract AbstractJSPTag extending it. The
 * constructor calls the static helpers to name, type and attach each element, and annotate adds
 * ExtendedMetaData details. Literals reads features back by position, so it relies on the
 * constructor adding them in the order mixed, childTags, templateText.
 */
package oracle.eclipse.tools.webtier.jsp.model.jsptagbase;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.ETypedElement;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.util.ExtendedMetaData;

/**
 * The model of the base tags, built in code. Feature IDs follow the order in which the features
 * are added: mixed 0, childTags 1, templateText 2.
 */
public class JsptagbasePackage extends EPackageImpl
{
    public static final String eNAME = "jsptagbase"; //$NON-NLS-1$

    public static final String eNS_URI = "http:///oracle/eclipse/tools/webtier/jsp/model/jsptagbase.ecore"; //$NON-NLS-1$

    /**
     * Instance field initializers run before the constructor body, so both EClasses already exist
     * when the constructor fills them in.
     */
    public static final JsptagbasePackage eINSTANCE = new JsptagbasePackage();

    public final EClass abstractBaseTag = EcoreFactory.eINSTANCE.createEClass();

    public final EClass abstractJSPTag = EcoreFactory.eINSTANCE.createEClass();

    private JsptagbasePackage()
    {
        super(eNS_URI, EcoreFactory.eINSTANCE.createEFactory());
        setName(eNAME);
        setNsPrefix(eNAME);
        addClass(this, abstractBaseTag, "AbstractBaseTag", AbstractBaseTag.class, null); //$NON-NLS-1$
        // Kind "mixed" gives the class mixed content in ExtendedMetaData terms, held in the
        // feature map added next.
        annotate(abstractBaseTag, "kind", "mixed"); //$NON-NLS-1$ //$NON-NLS-2$
        // Must stay the first feature added, since Literals maps index 0 to it; the unbounded
        // upper bound lets the map hold any number of entries.
        final EAttribute mixed = addAttribute(abstractBaseTag, "mixed", EcorePackage.Literals.EFEATURE_MAP_ENTRY, ETypedElement.UNBOUNDED_MULTIPLICITY); //$NON-NLS-1$
        annotate(mixed, "kind", "elementWildcard", "name", ":mixed"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        // Typed by its own class, so tags nest to any depth; containment is never set, so it keeps
        // the EReference default of non-containment.
        final EReference childTags = EcoreFactory.eINSTANCE.createEReference();
        childTags.setName("childTags"); //$NON-NLS-1$
        childTags.setEType(abstractBaseTag);
        childTags.setUpperBound(ETypedElement.UNBOUNDED_MULTIPLICITY);
        abstractBaseTag.getEStructuralFeatures().add(childTags);
        addAttribute(abstractBaseTag, "templateText", EcorePackage.Literals.ESTRING, 1); //$NON-NLS-1$
        addClass(this, abstractJSPTag, "AbstractJSPTag", AbstractJSPTag.class, abstractBaseTag); //$NON-NLS-1$
        abstractJSPTag.setAbstract(true);
        abstractBaseTag.setAbstract(true);
    }

    /** Adds the class, of the given name, instance class and super type, to the package. */
    private static EClass addClass(EPackage ePackage, EClass eClass, String name, Class<?> instanceClass, EClass superType)
    {
        eClass.setName(name);
        eClass.setInstanceClass(instanceClass);
        if (superType != null)
        {
            eClass.getESuperTypes().add(superType);
        }
        ePackage.getEClassifiers().add(eClass);
        return eClass;
    }

    /** Sets extended metadata on the element, as pairs of key and value. */
    public static void annotate(EModelElement element, String... details)
    {
        final EAnnotation annotation = EcoreFactory.eINSTANCE.createEAnnotation();
        annotation.setSource(ExtendedMetaData.ANNOTATION_URI);
        // Details are read as key, value pairs, so an odd count makes details[i + 1] run past the
        // array's end; annotate(c, "kind", "mixed") puts one entry.
        for (int i = 0; i < details.length; i += 2)
        {
            annotation.getDetails().put(details[i], details[i + 1]);
        }
        element.getEAnnotations().add(annotation);
    }

    /** Adds an attribute of the given type and upper bound to the class. */
    public static EAttribute addAttribute(EClass eClass, String name, EDataType type, int upperBound)
    {
        final EAttribute attribute = EcoreFactory.eINSTANCE.createEAttribute();
        attribute.setName(name);
        attribute.setEType(type);
        attribute.setUpperBound(upperBound);
        eClass.getEStructuralFeatures().add(attribute);
        return attribute;
    }

    /**
     * Each constant is set when Literals is first used, after eINSTANCE is built; indices 0, 1 and
     * 2 follow the order in which the constructor adds the features.
     */
    public interface Literals
    {
        EAttribute ABSTRACT_BASE_TAG__MIXED = (EAttribute) feature(0);

        EReference ABSTRACT_BASE_TAG__CHILD_TAGS = (EReference) feature(1);

        EAttribute ABSTRACT_BASE_TAG__TEMPLATE_TEXT = (EAttribute) feature(2);

        private static EStructuralFeature feature(int featureID)
        {
            return eINSTANCE.abstractBaseTag.getEStructuralFeatures().get(featureID);
        }
    }
}
