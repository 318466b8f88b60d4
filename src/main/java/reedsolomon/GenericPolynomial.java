/*
 * Polynomial over a GaloisField whose coefficients are stored from the highest degree to the
 * lowest. The constructor strips leading zeros, keeping a single 0 for the zero polynomial, so
 * getDegree can read the degree from the array length. addOrSubtract relies on that form to detect
 * zero from the first coefficient. toString writes coefficients as powers of a using the field's
 * logTable.
 */
package reedsolomon;

public final class GenericPolynomial {
    public final int[] coefficients;
    public final GaloisField field;

    public GenericPolynomial(GaloisField field, int[] coefficients) {
        // An empty array has no degree, so it is rejected.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        // A single coefficient, or a nonzero leading one, is kept as given; the caller's array is
        // shared, not copied.
        if (coefficientsLength <= 1 || coefficients[0] != 0) {
            this.coefficients = coefficients;
            return;
        }
        int firstNonZero = 1;
        while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
            firstNonZero++;
        }
        // An array of all zeros collapses to [0]. Otherwise [0, 0, 3, 1] becomes [3, 1] below.
        if (firstNonZero == coefficientsLength) {
            this.coefficients = new int[]{0};
            return;
        }
        this.coefficients = new int[(coefficientsLength - firstNonZero)];
        System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
    }

    public final GenericPolynomial addOrSubtract(GenericPolynomial other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        } else if (this.coefficients[0] == 0) {
            return other;
        } else {
            if (other.coefficients[0] == 0) {
                return this;
            }
            int[] smallerPoly = this.coefficients;
            int[] largerPoly = other.coefficients;
            // Orders the two arrays by length so that the longer one's extra leading terms are
            // copied unchanged.
            if (smallerPoly.length > largerPoly.length) {
                int[] temp = smallerPoly;
                smallerPoly = largerPoly;
                largerPoly = temp;
            }
            int[] sumDiff = new int[largerPoly.length];
            int lengthDiff = largerPoly.length - smallerPoly.length;
            System.arraycopy(largerPoly, 0, sumDiff, 0, lengthDiff);
            for (int i = lengthDiff; i < largerPoly.length; i++) {
                // Addition and subtraction are both XOR here; for example [1, 5] + [3] gives [1,
                // 6]. The constructor below drops leading zeros when the top terms cancel.
                sumDiff[i] = smallerPoly[i - lengthDiff] ^ largerPoly[i];
            }
            return new GenericPolynomial(this.field, sumDiff);
        }
    }

    public final int getDegree() {
        // Valid only because leading zeros are stripped; the zero polynomial reports degree 0.
        return this.coefficients.length - 1;
    }

    public final String toString() {
        StringBuilder result = new StringBuilder(getDegree() * 8);
        for (int degree = getDegree(); degree >= 0; degree--) {
            // Index 0 holds the highest degree, so degree d sits at length - 1 - d.
            int coefficient = this.coefficients[(this.coefficients.length - 1) - degree];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else if (result.length() > 0) {
                    result.append(" + ");
                }
                // A coefficient of 1 is omitted on non-constant terms, so x^2 prints alone rather
                // than as 1x^2.
                if (degree == 0 || coefficient != 1) {
                    GaloisField field = this.field;
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    // Writes the coefficient as a power of a. For example, 8 in FIELD_16 has log 3
                    // and prints as a^3.
                    int alphaPower = field.logTable[coefficient];
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }
}
