package app.master;

import collectionutils.i_2;

/**
 * equals and hashCode both cover id and industryMasterJson, so keep the two in step.
 */
public final class IndustryMaster {

    private final Integer id;

    private final String industryMasterJson;

    public IndustryMaster(Integer id, String industryMasterJson) {
        i_2.f(industryMasterJson, "industryMasterJson");
        this.id = id;
        this.industryMasterJson = industryMasterJson;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getIndustryMasterJson() {
        return this.industryMasterJson;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IndustryMaster)) return false;

        IndustryMaster industryMaster = (IndustryMaster) o;
        if (!i_2.a(this.id, industryMaster.id)) {
            return false;
        } else if (!i_2.a(industryMasterJson, industryMaster.industryMasterJson)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // A null id counts as 0, and the JSON string is dereferenced, so it must be non-null. With
        // id 11: 341 plus the JSON hash.
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31 + industryMasterJson.hashCode();
        return result;
    }

    public String toString() {
        return "IndustryMaster(id=" + this.id + ", industryMasterJson=" + this.industryMasterJson + ")";
    }
}
