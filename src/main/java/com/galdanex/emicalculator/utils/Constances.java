/*
 * Holds app-wide static values: fixed texts for sharing, rating and descriptions, a few ad and
 * first-run flags, and the six latest loan results kept as strings.
 */
package com.galdanex.emicalculator.utils;

public class Constances {
    public static String emailid = "support@mail.example";

    /**
     * These booleans default to false; only isFirstTimeOpen starts true.
     */
    public static boolean AllowToOpenAdvertise;
    public static boolean displayAD;
    public static String shareapp_url = "World Best EMI Calculator, just install and enjoy free off APP url: https://play.google.com/store/apps/details?id=com.galdanex.emicalculator";
    public static String Moreapp = "https://play.google.com/store/apps/developer?id=Sample+Studio";
    public static String Rateapp = "http://play.google.com/store/apps/details?id=com.galdanex.emicalculator";
    public static boolean isFirstTimeOpen = true;
    public static String aboutusEmi = "Emi calculators give a fair understanding about the ratio of the principal amount to the interest due, based on the loan tenure and interest rates.";
    public static String aboutusCashcalcy = "It is used for cash calculation";
    public static String aboutusCompareLoans = "This Loan Comparison Calculator computes an estimate of the size of your monthly loan payments for two loans at the same time. You can also use it to compare the total payments and total interest paid for different interest rates, loan terms and monthly payments.";
    public static String aboutusGst = "Gst calculator will calculate the amount of GST included in a gross price as well as the amount you should add to a net price.";
    /**
     * These start empty and are shared mutable state. The chart and detail fragments parse them as
     * numbers, so they must hold numeric text before those fragments are created.
     */
    public static String monthlyEmi = "";
    public static String totalPayment = "";
    public static String totalinterest = "";
    public static String loanAmount = "";
    public static String interest = "";
    public static String period = "";
}
