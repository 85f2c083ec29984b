/*
 * Builds a fixed 500-slot table of English maths topic titles, addressed purely by array index. A
 * caller must invoke setTxt() before reading through getTxt(); until then every slot is null.
 * Afterwards slots 0 to 258 hold titles and every remaining slot holds the empty string. getTxt()
 * hands out the instance's own array, so anything a caller writes into it is seen by every later
 * reader of the same Mots object, and a later setTxt() call overwrites those edits by refilling
 * and reassigning every slot.
 */
package math.dict.abderrahmane.formula;

import java.util.Arrays;

/**
 * this class hold the names of chapters
 */
class Mots {
    /**
     * The length stays 500 for the object's life, and setTxt() writes into this same array rather
     * than replacing it, so a reference obtained earlier from getTxt() sees the filled values.
     * Reading index 500 or above throws ArrayIndexOutOfBoundsException.
     */
    private String[] txt= new String[500];
    /**
     * Returns the field itself, not a copy, so its length is always 500. Its contents depend on
     * whether setTxt() has run: null everywhere before, titles or empty strings after.
     */
    String[] getTxt() {
        return txt;
    }

    /**
     * Repopulates every slot in two passes, a blanket fill and then positional assignments.
     * Calling it again produces the same contents and discards any changes made through getTxt().
     */
    void setTxt() {
        // Must run before the assignments below, since otherwise it would wipe them. It is also
        // what turns slots 296 to 499, which are never assigned here, into empty strings instead
        // of nulls.
        Arrays.fill(txt, "");
        // Each index comes from its literal subscript rather than from line order, so reordering
        // these lines changes nothing. Changing a subscript moves that title to a new index, and
        // reusing an index makes the later assignment win.
        txt[0]= "Accuracy of measuring";
        txt[1]= "Acute angle";
        txt[2]= "Acute triangle";
        txt[3]= "Add";
        txt[4]= "Addition";
        txt[5]= "Adjacent sides";
        txt[6]= "Algebra   \uD83D\uDC69\u200D\uD83D\uDCBB";
        txt[7]= "Algorithm";
        txt[8]= "Alternate angles";
        txt[9]= "Analog clock";
        txt[10]= "Angle";
        txt[11]= "Apex";
        txt[12]= "Arc (of a circle)";
        txt[13]= "Area";
        // Concatenations of literals like this are compile-time constant expressions, so slot 14
        // holds the single string area of triangle. Its lower-case first letter differs from
        // neighbouring entries such as Area at 13, and String.equals treats such case differences
        // as distinct.
        txt[14]= "area of " + "triangle";
        txt[15]= "area of " + "circle";
        txt[16]= "area of " + "rectangle";
        txt[17]= "area of " + "square";
        txt[18]= "area of " + "parallelogram";
        txt[19]= "area of " + "a Trapezoid";
        txt[20]= "Surface area of " + "a " + "Cylinder";
        txt[21]= "Volume of " + "a " + "Cylinder";
        txt[22]= "Cylinder";
        txt[23]= "Volume";
        txt[24]= "cone";
        txt[25]= "Volume of " + "cone";
        txt[26]= "Surface area of " + "cone";
        txt[27]= "sphere";
        txt[28]= "Volume of " + "sphere";
        txt[29]= "Surface area of " + "sphere";
        txt[30]= "triangular prism";
        txt[31]= "Volume of " + "triangular prism";
        txt[32]= "Surface area of " + "triangular prism";
        txt[33]= "Prism";
        txt[34]= "Cube";
        txt[35]= "Volume of " + "Cube";
        txt[36]= "Surface area of " + "Cube";
        txt[37]= "square";
        txt[38]= "rectangle";
        txt[39]= "triangle";
        txt[40]= "scalene triangle";
        txt[41]= "isosceles triangle";
        txt[42]= "Equilateral Triangle";
        txt[43]= "right triangle";
        txt[44]= "Pythagoras Theorem";
        txt[45]= "hypotenuse";
        txt[46]= "Sine";
        txt[47]= "Cosine";
        txt[48]= "Tangent";
        txt[49]= "Remarkable identities";
        txt[50]= "equation";
        txt[51]= "Quadratic equation";
        txt[52]= "Arms of an angle";
        txt[53]= "abacus";
        txt[54]= "abscissa";
        txt[55]= "ordinate";
        txt[56]= "coordinates";
        txt[57]= "Array";
        txt[58]= "Ascending order";
        txt[59]= "Descending Order";
        txt[60]= "Attribute";
        txt[61]= "average";
        txt[62]= "Mean";
        txt[63]= "Median";
        txt[64]= "Mode";
        txt[65]= "Range";
        txt[66]= "Circle";
        txt[67]= "Circumference of circle";
        txt[68]= "Perimeter";
        txt[69]= "Perimeter of a " + "Circle";
        txt[70]= "Perimeter of a " + "triangle";
        txt[71]= "Perimeter of a " + "square";
        txt[72]= "Perimeter of a " + "rectangle";
        txt[73]= "parallelogram";
        txt[74]= "Perimeter of a " + "parallelogram";
        txt[75]= "Rhombus";
        txt[76]= "area of " + "rhombus";
        txt[77]= "Perimeter of a " + "rhombus";
        txt[78]= "Bar chart";
        txt[79]= "Base (numbers)";
        txt[80]= "Base (geometry)";
        txt[81]= "Base ten blocks";
        txt[82]= "Bisect";
        txt[83]= "Box-and-whisker plot";
        txt[84]= "Center";
        txt[85]= "Chance";
        txt[86]= "Chord";
        txt[87]= "Diameter";
        txt[88]= "Radius";
        txt[89]= "Secant (line)";
        txt[90]= "Secant (function)";
        txt[91]= "Co-interior";
        txt[92]= "Column";
        txt[93]= "Column graph";
        txt[94]= "Common fraction";
        txt[95]= "fraction";
        txt[96]= "Complementary angles";
        txt[97]= "Compensation strategy";
        txt[98]= "Composite number";
        txt[99]= "Supplementary angles";
        txt[100]= "Perimeter of a " + "trapezoid";
        txt[101]= "Cross-section";
        txt[102]= "Trapezoid";
        txt[103]= "Trapezium";
        txt[104]= "Cube root";
        txt[105]= "Cubed";
        txt[106]= "Decagon";
        txt[107]= "Heptagon";
        txt[108]= "hexagon";
        txt[109]= "nonagon";
        txt[110]= "octagon";
        txt[111]= "Parallelepiped";
        txt[112]= "Annual Percentage Rate (APR)";
        txt[113]= "Alternate Exterior Angles";
        txt[114]= "other   \uD83D\uDCA0";
        txt[115]= "Geometry   \uD83C\uDF0C";
        txt[116]= "Trigonometry   \uD83D\uDCD0";
        txt[117]= "2D shapes";
        txt[118]= "3D shapes";
        txt[119]= "trigonometry table";
        txt[120]= "Co-Ratios";
        txt[121]= "trigonometric identities";
        txt[122]= "Pythagorean Identities";
        txt[123]= "even/odd identities";
        txt[124]= "sum-difference identities";
        txt[125]= "double angle identities";
        txt[126]= "Half-Angle Identities";
        txt[127]= "sum-product identities";
        txt[128]= "Law of cosines";
        txt[129]= "Law of sines";
        txt[130]= "law of tangents";
        txt[131]= "Multiple-Angle Formulas";
        txt[132]= "periodic identities";
        txt[133]= "Cofunction Identities";
        txt[134]= "reciprocal identities";
        txt[135]= "mollweide's formula";
        txt[136]= "unit circle";
        txt[137]= "formulas with t=tan(x/2)";
        txt[138]= "Trigonometric Equation";
        txt[139]= "Factoring formulas";
        txt[140]= "Product formulas";
        txt[141]= "Roots formulas";
        txt[142]= "Powers formulas";
        txt[143]="quadrilateral";
        txt[144]="segment of circle";
        txt[145]="sector of circle";
        txt[146]="regular polygon of n sides";
        txt[147]="Pyramid";
        txt[148]="Volume of a Pyramid";
        txt[149]="Surface area of a Pyramid";
        txt[150]="Torus";
        txt[151]="Surface Area of torus";
        txt[152]="Volume of torus";
        txt[153]="conical frustum";
        txt[154]="Surface Area of conical frustum";
        txt[155]="Volume conical frustum";
        txt[156]="cuboid";
        txt[157]="Surface Area of cuboid";
        txt[158]="Volume of cuboid";
        txt[159]="Spherical Sector";
        txt[160]="surface area of Spherical Sector";
        txt[161]="Volume of Spherical Sector";
        txt[162]="Spherical cap";
        txt[163]="surface area of Spherical cap";
        txt[164]="Volume of Spherical cap";
        txt[165]="spherical segment";
        txt[166]="surface area of spherical segment";
        txt[167]="Volume of spherical segment";
        txt[168]="greek alphabet";
        txt[169]="octahedron";
        txt[170]="surface area of octahedron";
        txt[171]="Volume of octahedron";
        txt[172]="Number Sets";
        txt[173]="Natural Numbers ℕ";
        txt[174]="Integers ℤ";
        txt[175]="Rational Numbers ℚ";
        txt[176]="Irrational Numbers";
        txt[177]="Algebraic Numbers \uD835\uDD38";
        txt[178]="Transcendental Numbers";
        txt[179]="Real Numbers ℝ";
        txt[180]="Imaginary Numbers \uD835\uDD40";
        txt[181]="Complex Numbers ℂ";
        txt[182]="Real Number Properties";
        txt[183]="Complex Numbers Properties";
        txt[184]="Whole Numbers";
        txt[185]="Even Numbers";
        // The apostrophe in this title is a typographic one, not the ASCII apostrophe used at 202,
        // so a text search typed with a plain apostrophe will not match it. The same applies at
        // 237.
        txt[186]="Odd Numbers";
        txt[187]="Number   \uD83D\uDD22";
        txt[188]="Prime Numbers";
        txt[189]="Twin Prime numbers";
        txt[190]="Co-prime numbers";
        txt[191]="Divisibility test";
        txt[192]="Function \u2131";
        txt[193]="Definition of Function";
        txt[194]="Even functions";
        txt[195]="Odd functions";
        txt[196]="Domain of Function";
        txt[197]="Codomain of Function";
        txt[198]="Range of Function";
        txt[199]="Conjugate of complex Number";
        txt[200]="Modulus of complex Number";
        txt[201]="Argument of complex Number";
        txt[202]="Euler's Formula";
        txt[203]="DeMoivre’s theorem";
        txt[204]="Ellipsoid";
        txt[205]="volume of ellipsoid";
        txt[206]="Surface Area of ellipsoid";
        txt[207]="Obtuse Triangle";
        txt[208]="Kite";
        txt[209]="Ellipse";
        txt[210]="Perimeter of Ellipse";
        txt[211]="Area of Ellipse";
        txt[212]="Sets \uD83C\uDD82";
        txt[213]="Set Identities";
        txt[214]="Set Definition";
        txt[215]="Membership & Subset";
        txt[216]="Empty Set";
        txt[217]="Set Equality";
        txt[218]="cardinality of a set";
        txt[219]="Power Set";
        txt[220]="Union and Intersection and disjoint";
        txt[221]="Set Difference & Complement";
        txt[222]="Cartesian Product";
        txt[223]="set Partition";
        txt[224]="polar representation";
        txt[225]="Exponential Form";
        txt[226]="complex number forms";
        txt[227]="Rectangular form";
        txt[228]="Increasing and Decreasing Functions";
        txt[229]="Absolute value";
        txt[230]="Degree & radian conversation";
        txt[231]= "limit \uD83C\uDD5B";
        txt[232]= "Definition of Limit of a Function";
        txt[233]= "Properties of Limits";
        txt[234]= "Trigonometric Limits";
        txt[235]= "Logarithmic Limits";
        txt[236]= "Limits of exponential";
        txt[237]= "L’Hopital’s Rule";
        txt[238]= "Usual limits";
        txt[239]= "Derivative \uD835\uDD6F";
        txt[240]= "Definition Of Derivative";
        // This is the last populated title, so slots 0 to 258 are the 259 filled entries.
        txt[241]= "Derivative Usual";
        // These explicit empty strings repeat what the fill already set, so slots 259 to 295 end
        // up identical to slots 296 to 499. Writing a real title into any of them is enough to add
        // an entry, because the array length already allows up to index 499.
        txt[242]= "Properties of Derivative";
        txt[243]= "Trigonometric Derivative";
        txt[244]= "Logarithmic Derivative";
        txt[245]= "Derivative of exponential";
        txt[246]= "Sequence \uD835\uDCE2";
        txt[247]= "Definition of Sequence";
        txt[248]= "Arithmetic Sequences";
        txt[249]= "Geometric Sequences";
        txt[250]= "Harmonic Sequences";
        txt[251]= "Fibonacci Numbers";
        txt[252]= "Logarithms";
        txt[253]= "Definition of logarithm";
        txt[254]= "Properties of logarithm";
        txt[255]= "Naturel logarithm";
        txt[256]= "Definition of Naturel logarithm";
        txt[257]= "Properties of Naturel logarithm";
        txt[258]= "Calculus and Analysis ☄";
        txt[259]= "";
        txt[260]= "";
        txt[261]= "";
        txt[262]= "";
        txt[263]= "";
        txt[264]= "";
        txt[265]= "";
        txt[266]= "";
        txt[267]= "";
        txt[268]= "";
        txt[269]= "";
        txt[270]= "";
        txt[271]= "";
        txt[272]= "";
        txt[273]= "";
        txt[274]= "";
        txt[275]= "";
        txt[276]= "";
        txt[277]= "";
        // This is the last explicit assignment; nothing beyond it is written here, so the fill
        // alone determines slots 296 to 499.
        txt[278]= "";
        txt[279]= "";
        txt[280]= "";
        txt[281]= "";
        txt[282]= "";
        txt[283]= "";
        txt[284]= "";
        txt[285]= "";
        txt[286]= "";
        txt[287]= "";
        txt[288]= "";
        txt[289]= "";
        txt[290]= "";
        txt[291]= "";
        txt[292]= "";
        txt[293]= "";
        txt[294]= "";
        txt[295]= "";
    }
}
