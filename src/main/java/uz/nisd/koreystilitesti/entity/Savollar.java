/*
 * Holds one question row: an int ID, an int SAVOL and nine strings, JabA to JabD, TarA to TarD and
 * JAVOB, each with a getter and a setter. DbHelper fills it through the no-arg constructor and
 * setters, and NatijaAdapter reads its ID and JAVOB.
 */
package uz.nisd.koreystilitesti.entity;

public class Savollar {
    //private variables
    private int ID;
    /**
     * The no-arg constructor does not set it, so there it keeps Java's default of 0.
     */
    private int SAVOL;
    private String JabA,JabB,JabC,JabD,TarA,TarB,TarC,TarD,JAVOB;

    // Empty constructor
    public Savollar(){
        // Strings start empty rather than null, so fields a query leaves unfilled, as in
        // DbHelper.tgrJavob, read back as empty strings.
        this.ID = 0;
        this.JabA="";
        this.JabB="";
        this.JabC="";
        this.JabD="";
        this.TarA="";
        this.TarB="";
        this.TarC="";
        this.TarD="";
        this.JAVOB="";

    }
    // constructor
    public Savollar(int savol, String jabA, String jabB, String jabC, String jabD, String tarA, String tarB, String tarC, String tarD, String javob){
        // This constructor sets SAVOL but not ID, which stays 0 until setID is called.
        this.SAVOL =savol;
        this.JabA=jabA;
        this.JabB=jabB;
        this.JabC=jabC;
        this.JabD=jabD;
        this.TarA=tarA;
        this.TarB=tarB;
        this.TarC=tarC;
        this.TarD=tarD;
        this.JAVOB=javob;

    }

    // getting ID
    public int getID(){
        return this.ID;
    }

    // setting id
    public void setID(int ID) {
        this.ID = ID;
    }

    // getting your question
    public int getSAVOL(){
        return this.SAVOL;
    }

    // setting your question
    public void setSAVOL(int savol){
        this.SAVOL = savol;
    }

    // getting option A
    public String getJabA(){
        return this.JabA;
    }

    // setting option A
    public void setJabA(String jab){
        this.JabA = jab;
    }

    // getting option B
    public String getJabB(){
        return this.JabB;
    }

    // setting option B
    public void setJabB(String jab){
        this.JabB = jab;
    }

    // getting option C
    public String getJabC(){
        return this.JabC;
    }

    // setting option C
    public void setJabC(String jab){
        this.JabC = jab;
    }

    // getting option D
    public String getJabD(){
        return this.JabD;
    }

    // setting option D
    public void setJabD(String jab){
        this.JabD = jab;
    }

    // getting javob
    public String getJAVOB(){
        return this.JAVOB;
    }

    // setting javob
    public void setJAVOB(String javob){
        this.JAVOB = javob;
    }

    /**
     * TarA to TarD carry no extra logic; DbHelper fills them from columns 6 to 9.
     */
    public String getTarA() {
        return TarA;
    }

    public void setTarA(String tarA) {
        TarA = tarA;
    }

    public String getTarB() {
        return TarB;
    }

    public void setTarB(String tarB) {
        TarB = tarB;
    }

    public String getTarC() {
        return TarC;
    }

    public void setTarC(String tarC) {
        TarC = tarC;
    }

    public String getTarD() {
        return TarD;
    }

    public void setTarD(String tarD) {
        TarD = tarD;
    }
}
