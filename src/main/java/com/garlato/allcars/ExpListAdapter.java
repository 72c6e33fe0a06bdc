/*
 * Feeds an Android expandable list from two static arrays: parentList gives one title per group,
 * and the row of childList at the same index gives the entries shown beneath that title. The list
 * widget asks getGroupCount and getChildrenCount for sizes, then calls getGroupView and
 * getChildView for the positions it draws. Both build new views from the arrays and from the
 * Context passed to the constructor. getGroupView picks a drawable by testing groupPosition
 * against the constants 0 to 83 and places it left of the title. Titles, child rows and icons are
 * matched only by index, so the arrays and the if chain must change together.
 */
package com.garlato.allcars;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Keeps no per-row state of its own. Apart from the stored Context, everything it returns is
 * computed from the static arrays and the positions the list passes in. It implements the count,
 * item, id, view and selectability callbacks that BaseExpandableListAdapter leaves to subclasses.
 * getGroup returns a boxed position and getChild returns null, so neither hands out the strings;
 * the two view builders read the arrays directly instead.
 */
public
class ExpListAdapter
    extends BaseExpandableListAdapter
{
    /**
     * Set once by the constructor, with no null check and no later reassignment. getGroupView and
     * getChildView pass it to the constructor of every LinearLayout, ImageView and TextView they
     * create, and nothing else in the class reads it. The adapter therefore holds this reference
     * for as long as the adapter itself is reachable.
     */
    private Context context;

    /**
     * Group titles in display order; a title's index is its groupPosition. getGroupCount returns
     * this array's length, so with 84 titles the valid group positions run from 0 to 83. The array
     * is static and package-private, so every adapter instance shares it and code in the same
     * package can read or reassign its entries. Adding, removing or reordering a title needs the
     * row of childList at the same index, and the matching icon branch in getGroupView, moved with
     * it. Titles are shown verbatim, so spaces, hyphens and parentheses appear on screen as
     * written.
     */
    static String[] parentList = {
                "Acura",
                "Alfa Romeo",
                "Aston Martin",
                "Audi",
                "Bentley",
                "BMW",
                "Bugatti",
                "Buick",
                "BYD",
                "Cadillac",
                "Changan",
                "Chery",
                "Chevrolet",
                "Chrysler",
                "Citroen",
                "Dacia",
                "Daewoo",
                "Daihatsu",
                "Derways",
                "Dodge",
                "FAW",
                "Ferrari",
                "Fiat",
                "Ford",
                "GAZ",
                "Geely",
                "GMC",
                "Great Wall",
                "Hafei",
                "Honda",
                "Hummer",
                "Hyundai",
                "Infiniti",
                "Iran Khodro",
                "Isuzu",
                "JAC",
                "Jaguar",
                "Jeep",
                "Kia",
                "Koenigsegg",
                "Lamborghini",
                "Lancia",
                "Land Rover",
                "Landwind",
                "Lexus",
                "Lifan",
                "Lincoln",
                "Lotus",
                "Mahindra",
                "Maserati",
                "Maybach",
                "Mazda",
                "McLaren",
                "Mercedes-Benz",
                "Mercury",
                "MG",
                "Mini",
                "Mitsubishi",
                "Nissan",
                "Noble",
                "Opel",
                "Pagani",
                "Peugeot",
                "Pontiac",
                "Porsche",
                "Renault",
                "Rolls-Royce",
                "Saab",
                "SEAT",
                "Skoda",
                "Smart",
                "Spyker",
                "Ssang Yong",
                "Subaru",
                "Suzuki",
                "TagAZ",
                "Tata",
                "Tesla",
                "Toyota",
                "TVR",
                "UAZ",
                "VAZ (LADA)",
                "Volkswagen",
                "Volvo"
                                                         };

    /**
     * Jagged table of child labels: childList[g] holds the rows listed under parentList[g]. Its
     * outer length must be at least parentList.length, or getChildrenCount and getChildView throw
     * for the trailing groups. Inner rows differ in size. Several rows, such as childList[6], hold
     * two strings, while childList[0] holds 16, so group 0 offers child positions 0 through 15.
     * Labels are reached only by position and never compared by value. The same text appearing in
     * two rows, or one label repeated with a bracketed suffix, causes no conflict and simply
     * yields separate rows.
     */
    static String[][] childList = {{
                "CL",
                "CSX",
                "EL",
                "ILX",
                "MDX",
                "MDX (2015)",
                "MDX (2016)",
                "NSX",
                "RDX",
                "RL",
                "RLX",
                "RSX",
                "TL",
                "TLX",
                "TSX",
                "ZDX"
                                 },
                                 {
                "147",
                "159",
                "166",
                "4C",
                "8C Competizione",
                "Brera",
                "Disco Volante",
                "Giulia",
                "Giulietta",
                "GT",
                "MiTo",
                "Spider",
                "Stelvio"
                                 },
                                 {
                "Cygnet",
                "DB7",
                "DB9",
                "DB11",
                "DBS",
                "One-77",
                "Rapide",
                "V12 Vanquish",
                "V12 Vantage",
                "V12 Zagato",
                "Virage"
                                 },
                                 {
                "A1",
                "A2",
                "A3",
                "A3 (2016)",
                "A4",
                "A4 (2015)",
                "A4 Allroad",
                "A5",
                "A5 (2016)",
                "A6",
                "A6 Allroad",
                "A7",
                "A7 (2015)",
                "A7 (2017)",
                "A8",
                "A8 (2017)",
                "Q2 (2016)",
                "Q3",
                "Q3 (2015)",
                "Q5",
                "Q5 (2017)",
                "Q7",
                "Q7 (2015)",
                "R8",
                "R8 (2015)",
                "TT",
                "TT (2015)"
                                 },
                                 {
                "Arnage",
                "Azure",
                "Bentayga",
                "Brooklands",
                "Continental",
                "Continental Flying Spur",
                "Continental GT",
                "Continental GT (2015)",
                "Continental GT (2017)",
                "Flying Spur",
                "Mulsanne",
                "Mulsanne (2016)"
                                 },
                                 {
                "1er",
                "1er (2016)",
                "1er (2017)",
                "2er",
                "2er (2017)",
                "2er Active Tourer",
                "3er",
                "3er (2015)",
                "4er",
                "4er (2017)",
                "5er",
                "5er (2017)",
                "6er",
                "6er (2015)",
                "6er (2017)",
                "7er",
                "7er (2015)",
                "i3",
                "i3 (2017)",
                "i8",
                "X1",
                "X1 (2016)",
                "X2",
                "X3",
                "X3 (2017)",
                "X4",
                "X5",
                "X6",
                "X6 (2015)",
                "Z4",
                "Z8"
                                 },
                                 {
                "EB 16.4 Veyron",
                "Chiron"
                                 },
                                 {
                "Enclave",
                "Envision (2016)",
                "Excelle",
                "GL8",
                "LaCrosse",
                "Lucerne",
                "Park Avenue",
                "Rainer",
                "Regal",
                "Rendezvous",
                "Terraza",
                "Verano (2016)"
                                 },
                                 {
                "E6",
                "F0",
                "F3",
                "F6",
                "F8",
                "Flyer",
                "G3",
                "G6",
                "L3",
                "M6",
                "S6"
                                 },
                                 {
                "ATS",
                "ATS-V (2016)",
                "BLS",
                "CT6",
                "CTS",
                "CTS-V (2016)",
                "DTS",
                "ELR",
                "Escalade",
                "SRX",
                "STS",
                "XLR",
                "XT5",
                "XTS"
                                 },
                                 {
                "Benni",
                "CM8",
                "CS35",
                "Eado",
                "Raeton",
                "Z-Shine"
                                 },
                                 {
                "A3 (M11)",
                "Amulet (A15)",
                "Bonus (A13)",
                "CrossEastar (B14)",
                "Fora (A21)",
                "IndiS (S18D)",
                "Kimo (A1)",
                "Oriental Son (B11)",
                "QQ6 (S21)",
                "Sweet (QQ)",
                "Tiggo (T11)",
                "Very"
                                 },
                                 {
                "Avalanche",
                "Aveo",
                "Bolt",
                "Camaro",
                "Camaro (2016)",
                "Caprise",
                "Captiva",
                "Celta",
                "Classic",
                "Cobalt",
                "Colorado",
                "Corvette",
                "Cruze (HR)",
                "Cruze",
                "Cruze (2016)",
                "Epica",
                "Equinox",
                "Equinox (2017)",
                "Evanda",
                "Express",
                "HHR",
                "Impala",
                "Kalos",
                "Lacetti",
                "Lanos",
                "LUV D-MAX",
                "Malibu",
                "Malibu (2016)",
                "MW",
                "Niva",
                "Nubira",
                "Orlando",
                "Rezzo",
                "Sail",
                "Sonic",
                "Spark",
                "Spark (2016)",
                "SS (2016)",
                "SSR",
                "Suburban",
                "Tahoe",
                "Tavera",
                "Tracker",
                "TrailBlazer",
                "Traverse",
                "Traverse (2017)",
                "Uplander",
                "Viva",
                "Volt",
                "Volt (2016)",
                "Zafira"
                                 },
                                 {
                "200",
                "200 (2016)",
                "300C",
                "300C (2016)",
                "Aspen",
                "Crossfire",
                "Nassau",
                "Pacifica",
                "Pacifica (2017)",
                "PT Cruiser",
                "Sebring",
                "Town & Country",
                "Voyager"
                                 },
                                 {
                "Berlingo",
                "Berlingo (2015)",
                "C1",
                "C1 (2015)",
                "C2",
                "C3",
                "C3 (2017)",
                "C3 Picasso",
                "C4",
                "C4 (2016)",
                "C4 Aircross",
                "C4 Cactus",
                "C4 Picasso",
                "C5",
                "C6",
                "C8",
                "C-Crosser",
                "C-Elysee",
                "C-Zero",
                "DS3",
                "DS4",
                "DS5",
                "Spacetourer",
                "Xsara Picasso"
                                 },
                                 {
                "Dokker",
                "Duster",
                "Lodgy",
                "Logan",
                "Logan (2017)",
                "Sandero",
                "Sandero (2017)",
                "Solenza"
                                 },
                                 {
                "Evanda",
                "G2X",
                "Gentra",
                "Kalos",
                "Lacetti",
                "Leganza",
                "Magnus",
                "Matiz",
                "Nexia",
                "Nubira",
                "Rezzo",
                "Tosca",
                "Winstorm"
                                 },
                                 {
                "Altis",
                "be_Go",
                "Boon",
                "Coo",
                "Copen",
                "Cuore",
                "Esse",
                "Materia",
                "MAX",
                "Mira",
                "Mira Gino",
                "Move",
                "Naked",
                "Sirion",
                "Sonica",
                "Tanto",
                "Terios",
                "Trevis",
                "Xenia",
                "YRV"
                                 },
                                 {
                "Aurora",
                "Cowboy",
                "Land Crown",
                "Plutus",
                "Saladin",
                "Shuttle"
                                 },
                                 {
                "Avenger",
                "Caliber",
                "Caravan",
                "Challenger",
                "Charger",
                "Charger (2016)",
                "Dakota",
                "Dart",
                "Durango",
                "Grand Caravan",
                "Journey",
                "Magnum",
                "Nitro",
                "RAM (2016)",
                "Stratus",
                "Viper"
                                 },
                                 {
                "A6",
                "Besturn B50",
                "Besturn B70",
                "Bora",
                "Jetta",
                "Jinn",
                "Oley",
                "V2",
                "V5",
                "Vita"
                                 },
                                 {
                "360",
                "458",
                "488 GTB",
                "575M",
                "599",
                "612",
                "812 Superfast",
                "California",
                "Enzo",
                "F12berlinetta",
                "F430",
                "FF",
                "FXX K (2016)",
                "GTC4 Lusso (2016)",
                "LaFerrari",
                "Portofino"
                                 },
                                 {
                "500",
                "500L",
                "600",
                "Albea",
                "Bravo",
                "Croma",
                "Doblo",
                "Fiorio",
                "Freemont",
                "Fullback (2016)",
                "Idea",
                "Linea",
                "Multipla",
                "Panda",
                "Punto",
                "Qubo",
                "Qubo (2016)",
                "Sedici",
                "Stilo",
                "Tipo (2016)",
                "Ulysse"
                                 },
                                 {
                "B-MAX",
                "C-MAX",
                "EcoSport",
                "Edge",
                "Edge (2016)",
                "Escape",
                "Escape (2016)",
                "Everest",
                "Expedition",
                "Explorer",
                "Explorer (2016)",
                "F-150",
                "F-150 (2016)",
                "Fiesta",
                "Fiesta (2017)",
                "Five Hundred",
                "Flex",
                "Focus",
                "Focus (2016)",
                "Freestar",
                "Freestyle",
                "Fusion",
                "Galaxy",
                "GT",
                "GT (2017)",
                "KA",
                "KA (2016)",
                "Kuga",
                "Kuga (2017)",
                "Maverick",
                "Mondeo",
                "Mustang",
                "Ranger",
                "S-MAX",
                "Sport Trac",
                "Taurus",
                "Taurus X",
                "Thunderbird",
                "Tourneo Connect",
                "Tourneo Courier",
                "Tourneo Custom"
                                 },
                                 {
                "2330",
                "31105",
                "Volga Siber"
                                 },
                                 {
                "Beauty Leopard",
                "CK (Otaka)",
                "Emgrand EC7",
                "Emgrand EC8",
                "Emgrand X7",
                "FC (Vision)",
                "LC (Panda)",
                "LC (Panda) Cross",
                "MK",
                "MK Cross",
                "MR"
                                 },
                                 {
                "Acadia",
                "Acadia (2016)",
                "Canyon",
                "Canyon (2016)",
                "Envoy",
                "Sierra",
                "Sierra (2016)",
                "Terrain",
                "Terrain (2016)",
                "Yukon",
                "Yukon (2016)"
                                 },
                                 {
                "Coolbear",
                "Cowry (V80)",
                "Deer",
                "Florid",
                "Hover",
                "Hover M1",
                "Hover M2",
                "Hover M4",
                "Pegasus",
                "Peri",
                "Safe",
                "Sailor",
                "Sing RUV",
                "Socool",
                "Voleex C10 (Phenom)",
                "Wingle"
                                 },
                                 {
                "Brio",
                "Princip",
                "Saibao",
                "Sigma",
                "Simbo"
                                 },
                                 {
                "Accord",
                "Accord (2016)",
                "Airwave",
                "City",
                "Civic",
                "Civic (2016)",
                "Civic Ferio",
                "Crossroad",
                "Crosstour",
                "CR-V",
                "CR-V (2016)",
                "CR-V (2017)",
                "CR-Z",
                "Edix",
                "Element",
                "Elysion",
                "FCX Clarity",
                "Fit",
                "Fit Aria",
                "Freed",
                "FR-V",
                "HR-V",
                "Insight",
                "Inspire",
                "Integra",
                "Jazz",
                "Jazz (2016)",
                "Legend",
                "Life",
                "MDX",
                "Mobilio",
                "Odyssey",
                "Partner",
                "Pilot",
                "Pilot (2016)",
                "Ridgeline",
                "Ridgeline (2016)",
                "S660 (2016)",
                "Stepwgn",
                "Stream",
                "That'S",
                "Vezel (2016)",
                "Zest"
                                 },
                                 {
                "H2",
                "H3"
                                 },
                                 {
                "Accent",
                "Aslan (2016)",
                "Atos",
                "Avante",
                "Avante (2016)",
                "Coupe",
                "Creta",
                "Elantra",
                "Elantra (2016)",
                "Equus",
                "Genesis",
                "Genesis (2016)",
                "Genesis Coupe",
                "Getz",
                "Grandeur",
                "i10",
                "i10 (2016)",
                "i20",
                "i20 (2016)",
                "i30",
                "i30 (2017)",
                "i30 (2016)",
                "i40",
                "i40 (2016)",
                "ioniq",
                "ix20",
                "ix20 (2016)",
                "ix35",
                "ix55",
                "Kona",
                "Lavita",
                "Matrix",
                "Maxcruz",
                "Santa Fe",
                "Santa Fe (2016)",
                "Solaris",
                "Solaris (2016)",
                "Solaris (2017)",
                "Sonata",
                "Sonata (2016)",
                "Starex (H-1)",
                "Terracan",
                "Tiburon",
                "Trajet",
                "Tucson",
                "Tucson (2016)",
                "Tuscani",
                "Veloster",
                "Veloster (2016)",
                "Veracruz",
                "Verna",
                "XG"
                                 },
                                 {
                "EX",
                "FX",
                "G",
                "I",
                "JX",
                "M",
                "Q",
                "Q30 (2016)",
                "Q40 (2016)",
                "Q50",
                "Q60",
                "Q60 (2016)",
                "Q70 (2016)",
                "QX",
                "QX30 (2016)",
                "QX50",
                "QX50 (2016)",
                "QX60",
                "QX60 (2016)",
                "QX70",
                "QX80"
                                 },
                                 {
                "Samand",
                "Soren"
                                 },
                                 {
                "Ascender",
                "Axiom",
                "D-Max",
                "MU",
                "MU-7"
                                 },
                                 {
                "J2 (Yueyue)",
                "J3 (Tojoy)",
                "J5 (Heyue)",
                "J6 (Heyue RS)",
                "J7 (Binyue)",
                "Refine",
                "S1 (Rein)",
                "S5 (Eagle)"
                                 },
                                 {
                "E-Pace",
                "F-Pace",
                "F-type",
                "S-type",
                "XE",
                "X-type",
                "XF",
                "XF (2015)",
                "XJ",
                "XK"
                                 },
                                 {
                "Cherokee",
                "Compass",
                "Compass (2017)",
                "Grand Cherokee",
                "Liberty (N A)",
                "Liberty",
                "Wrangler",
                "Wrangler (2017)"
                                 },
                                 {
                "Cadenza",
                "Cadenza (2016)",
                "Carens",
                "Carnival",
                "Cee'd",
                "Cerato",
                "Cerato (2016)",
                "Joice",
                "Magentis",
                "Mohave",
                "Niro (2016)",
                "Opirus",
                "Optima",
                "Optima (2016)",
                "Picanto",
                "Pride (2016)",
                "Quoris",
                "Quoris (2016)",
                "Ray",
                "Rio",
                "Rio (2016)",
                "Rio (2017)",
                "Sedona (2016)",
                "Shuma",
                "Sorento",
                "Sorento (2016)",
                "Soul",
                "Spectra",
                "Sportage",
                "Sportage (2016)",
                "Stinger",
                "Venga",
                "Venga (2016)",
                "X-Trek"
                                 },
                                 {
                "Agera",
                "CCR",
                "CCX",
                "One:1",
                "Regera"
                                 },
                                 {
                "Aventador",
                "Aventador (2017)",
                "Centanario (2016)",
                "Egoista",
                "Gallardo",
                "Huracan",
                "Murcielago",
                "Reventon",
                "Sesto Elemento",
                "Urus",
                "Veneno"
                                 },
                                 {
                "Delta",
                "Musa",
                "Phedra",
                "Thema",
                "Thesis",
                "Ypsilon"
                                 },
                                 {
                "Defender",
                "Discovery",
                "Discovery (2017)",
                "Discovery Sport",
                "Freelander",
                "Range Rover",
                "Range Rover Evoque",
                "RR Evoque (2016)",
                "Range Rover Sport",
                "Range Rover Velar"
                                 },
                                 {
                "Fashion",
                "Forward",
                "X5",
                "X6"
                                 },
                                 {
                "CT",
                "ES",
                "GS",
                "GX",
                "HS",
                "IS",
                "IS (2017)",
                "LC (2016)",
                "LFA",
                "LS",
                "LX",
                "LX (2015)",
                "NX",
                "RC",
                "RX",
                "RX (2015)",
                "SC"
                                 },
                                 {
                "Breez",
                "Cebrium",
                "Celliya",
                "Smily",
                "Solano",
                "Solano (2016)",
                "X60",
                "X60 (2016)"
                                 },
                                 {
                "Aviator",
                "Continental",
                "L S",
                "Mark LT",
                "MKC",
                "MKS",
                "MKT",
                "MKX",
                "MKX (2016)",
                "MKZ",
                "MKZ (2017)",
                "Navigator",
                "Navigator (2016)"
                                 },
                                 {
                "340R",
                "Elise",
                "Europa S",
                "Evora",
                "Exige"
                                 },
                                 {
                "Bolero",
                "Marshal",
                "Scorpio",
                "Verito",
                "Xylo"
                                 },
                                 {
                "4200GT",
                "Ghibli",
                "GranTurismo",
                "Levante (2016)",
                "MC12",
                "Quattroporte",
                "Quattroporte (2016)"
                                 },
                                 {
                "57",
                "62"
                                 },
                                 {
                "2",
                "2 (2016)",
                "3",
                "3 (2017)",
                "5",
                "6",
                "6 (2016)",
                "Atenza",
                "Axela",
                "Biante",
                "BT-50",
                "BT-50 (2016)",
                "Carol",
                "CX-3",
                "CX-5",
                "CX-5 (2017)",
                "CX-7",
                "CX-9",
                "Demio",
                "Demio (2016)",
                "MPV",
                "MX-5",
                "MX-5 (2016)",
                "Premacy",
                "Roadster",
                "RX-8",
                "Spiano",
                "Tribute",
                "Verisa"
                                 },
                                 {
                "540C",
                "570GT",
                "570S",
                "650S",
                "675GT",
                "720S",
                "MP4-12C",
                "P1"
                                 },
                                 {
                "A-klasse",
                "B-klasse",
                "C-klasse",
                "Citan",
                "CL-klasse",
                "CLA-klasse",
                "CLC-klasse",
                "CLK-klasse",
                "CLS-klasse",
                "E-klasse",
                "E-klasse (2017)",
                "G-klasse",
                "GL-klasse",
                "GLA-klasse",
                "GLA-klasse (2017)",
                "GLC-klasse",
                "GLC coupe (2016)",
                "GLE-klasse",
                "GLE coupe (2016)",
                "GLK-klasse",
                "GLS-klasse",
                "M-klasse",
                "Maybach S",
                "Maybach S (2017)",
                "Maybach S Cabrio",
                "R-klasse",
                "S-klasse",
                "S-klasse (2017)",
                "SL-klasse",
                "SL-klasse (2016)",
                "SLC-klasse (2016)",
                "SLK-klasse",
                "SLR McLarenActivity",
                "SLS AMG",
                "V-klasse",
                "Vaneo",
                "Viano",
                "Vito (2016)",
                "X-klasse"
                                 },
                                 {
                "Grand Marquis",
                "Marauder",
                "Mariner",
                "Milan",
                "Montego",
                "Monterey",
                "Mountaineer",
                "Sable"
                                 },
                                 {
                "3.",
                "350",
                "5.",
                "550",
                "6.",
                "TF",
                "Xpower SV",
                "ZR",
                "ZS",
                "ZT"
                                 },
                                 {
                "Cabrio",
                "Cabrio (2016)",
                "Clubman",
                "Clubman (2016)",
                "Clubvan",
                "Countryman",
                "Countryman (2017)",
                "Coupe",
                "Hatch",
                "Hatch (2016)",
                "Paceman",
                "Roadster"
                                 },
                                 {
                "Airtrek",
                "ASX",
                "ASX (2016)",
                "Colt",
                "Eclipse",
                "eK",
                "Endeavor",
                "Galant",
                "Grandis",
                "i",
                "i-MiEV",
                "L200",
                "L200 (2015)",
                "Lancer",
                "Lancer (2016)",
                "Lancer Cargo",
                "Lancer Evolution",
                "Mirage (2016)",
                "Montero",
                "Outlander",
                "Outlander (2015)",
                "Pajero",
                "Pajero Sport",
                "Pajero Sport (2015)",
                "Raider",
                "RVR",
                "Space Star (2016)",
                "Toppo"
                                 },
                                 {
                "350Z",
                "370Z",
                "AD",
                "Almera",
                "Almera Classic",
                "Almera Tino",
                "Altima",
                "Altima (2016)",
                "Armada",
                "Armada (2016)",
                "Bluebird Sylphy",
                "Cima",
                "Clipper",
                "Cube",
                "Dualis",
                "Elgrand",
                "Fairlady Z",
                "Fuga",
                "GT-R",
                "GT-R (2016)",
                "Juke",
                "Lafesta",
                "March",
                "Maxima",
                "Maxima (2016)",
                "Micra",
                "Micra (2017)",
                "Moco",
                "Murano",
                "Murano (2015)",
                "Navara",
                "Note",
                "NP300",
                "NV200",
                "Otti (Dayz)",
                "Pathfinder",
                "Pathfinder (2017)",
                "Patrol",
                "Pixo",
                "Presage",
                "President",
                "Primera",
                "Pulsar (2016)",
                "Qashqai",
                "Qashqai (2017)",
                "Quest",
                "Rogue",
                "Roox",
                "Sentra",
                "Serena",
                "Skyline",
                "Skyline (2016)",
                "Skyline Crossover",
                "Stagea",
                "Sunny",
                "Teana",
                "Terrano",
                "Tiida",
                "Tiida (2016)",
                "Titan",
                "Titan (2016)",
                "Versa",
                "Versa (2015)",
                "Wingroad",
                "X-Terra",
                "X-Trail",
                "X-Trail (2016)"
                                 },
                                 {
                "M12 GTO",
                "M600"
                                 },
                                 {
                "Adam",
                "Agila",
                "Ampera",
                "Ampera (2017)",
                "Antara",
                "Astra",
                "Cascada",
                "Combo",
                "Corsa",
                "Crossland X",
                "Grandland X",
                "GT",
                "Insignia",
                "Insignia (2017)",
                "Karl (2016)",
                "Meriva",
                "Mokka",
                "Mokka (2016)",
                "Signum",
                "Speedster",
                "Tigra",
                "Vectra",
                "Vivaro (2016)",
                "Zafira",
                "Zafira (2016)"
                                 },
                                 {
                "Huayra",
                "Zonda"
                                 },
                                 {
                "107",
                "1007",
                "108 (2016)",
                "206",
                "207",
                "208",
                "2008",
                "2008 (2017)",
                "301",
                "301 (2017)",
                "307",
                "308",
                "3008",
                "3008 (2016)",
                "407",
                "4007",
                "408",
                "408 (2017)",
                "4008",
                "508",
                "5008",
                "5008 (2017)",
                "607",
                "807",
                "Bipper Tepee",
                "Expert (2016)",
                "iOn (2016)",
                "Partner",
                "Partner (2016)",
                "RCZ",
                "Traveller (2016)"
                                 },
                                 {
                "Aztec",
                "Bonneville",
                "G4",
                "G5",
                "G6",
                "G8",
                "Grand Prix",
                "GTO",
                "Montana",
                "Solstice",
                "Torrent",
                "Vibe"
                                 },
                                 {
                "718 Boxster (2016)",
                "718 Cayman (2016)",
                "911",
                "911 (2016)",
                "918",
                "Boxter",
                "Carrera GT",
                "Cayenne",
                "Cayenne (2016)",
                "Cayenne (2017)",
                "Cayman",
                "Macan",
                "Panamera",
                "Panamera (2016)"
                                 },
                                 {
                "Alaskan (2016)",
                "Avantime",
                "Captur",
                "Clio",
                "Clio (2017)",
                "Duster",
                "Duster (2016)",
                "Espace",
                "Fluence",
                "Kadjar (2016)",
                "Kangoo",
                "Kaptur (2016)",
                "Koleos",
                "KWID (2016)",
                "Laguna",
                "Latitude",
                "Lodgy (2016)",
                "Logan",
                "Megane",
                "Megane (2016)",
                "Modus",
                "Safrane",
                "Sandero",
                "Sandero (2016)",
                "Scenic",
                "Scenic (2017)",
                "Symbol",
                "Talisman (2016)",
                "Trafic (2016)",
                "Twingo",
                "Twingo (2016)",
                "Twizy",
                "Vel Satis",
                "Wind",
                "ZOE"
                                 },
                                 {
                "Corniche",
                "Dawn",
                "Ghost",
                "Park Ward",
                "Phantom",
                "Phantom (2017)",
                "Wraith"
                                 },
                                 {
                "9-2X",
                "9-3",
                "9-4X",
                "9-5",
                "9-7X"
                                 },
                                 {
                "Alhambra",
                "Altea",
                "Ateca (2016)",
                "Arona",
                "Cordoba",
                "Exeo",
                "Ibiza",
                "Ibiza (2017)",
                "Leon",
                "Toledo"
                                 },
                                 {
                "Citigo",
                "Fabia",
                "Karoq",
                "Kodiaq",
                "Octavia",
                "Octavia (2017)",
                "Rapid",
                "Rapid (2017)",
                "Roomster",
                "Superb",
                "Superb (2016)",
                "Yeti"
                                 },
                                 {
                "Forfour",
                "Fortwo",
                "Roadster"
                                 },
                                 {
                "C12",
                "C8"
                                 },
                                 {
                "Actyon",
                "Actyon Sports",
                "Chairman",
                "Kyron",
                "Nomad (2016)",
                "Rexton",
                "Rodius",
                "Stavic",
                "Tivoli (2016)",
                "XLV"
                                 },
                                 {
                "BRZ",
                "Dex",
                "Exiga",
                "Forester",
                "Impreza",
                "Impreza (2017)",
                "Justy",
                "Justy (2017)",
                "Legacy",
                "Legacy (2016)",
                "Levorg (2016)",
                "Lucra",
                "Outback",
                "Outback (2016)",
                "Pleo",
                "R1",
                "R2",
                "Sambar",
                "Stella",
                "Traviq",
                "Trezia",
                "Tribeca",
                "XV",
                "XV (2017)",
                "WRX"
                                 },
                                 {
                "Aerio",
                "Alto",
                "Baleno (2016)",
                "Celerio (2016)",
                "Cervo",
                "Ertiga",
                "Escudo",
                "Forenza",
                "Grand Vitara",
                "Ignis",
                "Ignis (2016)",
                "Jimny",
                "Kizashi",
                "Landy",
                "Liana",
                "MR Wagon",
                "Palette",
                "Reno",
                "Solio",
                "Spacia",
                "Splash",
                "Swift",
                "Swift (2017)",
                "SX4",
                "SX4 (2017)",
                "Verona",
                "Vitara (2016)",
                "Wagon R",
                "Wagon R+",
                "XL7"
                                 },
                                 {
                "Aquila",
                "C10",
                "C190",
                "C30",
                "Road Partner",
                "Tager",
                "Vega"
                                 },
                                 {
                "Aria",
                "Indica",
                "Indigo",
                "Nano",
                "Safari"
                                 },
                                 {
                "Model 3",
                "Model S",
                "Model S (2016)",
                "Model X",
                "Roadster"
                                 },
                                 {
                "4Runner",
                "Allex",
                "Allion",
                "Alphard",
                "Alphard (2016)",
                "Aurion",
                "Auris",
                "Auris (2016)",
                "Avalon",
                "Avensis",
                "Avensis (2015)",
                "Avensis Verso",
                "Aygo",
                "Aygo (2016)",
                "bB",
                "Belta",
                "Blade",
                "Brevis",
                "C-HR",
                "Caldina",
                "Camry",
                "Camry (2016)",
                "Corolla",
                "Corolla (2016)",
                "Corolla Rumion",
                "Corolla Verso",
                "Crown",
                "Crown Majesta",
                "Estima",
                "FJ Cruiser",
                "Fortuner",
                "Fortuner (2015)",
                "GT 86",
                "Harrier",
                "Harrier (2017)",
                "Highlander",
                "Highlander (2016)",
                "Hilux",
                "Hilux (2015)",
                "Hilux Surf",
                "Innova",
                "Ipsum",
                "iQ",
                "ISis",
                "Ist",
                "Kluger",
                "Land Cruiser",
                "Land Cruiser (2015)",
                "LC Prado",
                "LC Prado (2016)",
                "LC Prado (2017)",
                "Mark II",
                "Mark X",
                "Mark X ZiO",
                "Matrix",
                "Mirai (2016)",
                "Noah",
                "Opa",
                "Passo",
                "Passo Sette",
                "Picnic",
                "Porte",
                "Premio",
                "Previa",
                "Prius",
                "Prius (2015)",
                "Prius C",
                "Prius V",
                "Probox",
                "Ractis",
                "Raum",
                "RAV4",
                "RAV4 (2015)",
                "Rush",
                "Sai",
                "Sequoia",
                "Sienna",
                "Sienta",
                "Sienta (2015)",
                "Soarer",
                "Succeed",
                "Tacoma",
                "Tacoma (2015)",
                "Tundra",
                "Urban Cruiser",
                "Vanguard",
                "Vellfire",
                "Venza",
                "Verso",
                "Verso-S",
                "Vios",
                "Vitz",
                "Voxy",
                "WiLL",
                "Wish",
                "Yaris",
                "Yaris (2017)"
                                 },
                                 {
                "Cerbera",
                "Sagaris",
                "Tamora",
                "Tuscan"
                                 },
                                 {
                "3160",
                "Hunter",
                "Patriot",
                "Patriot (2016)",
                "Pickup"
                                 },
                                 {
                "2113",
                "2114",
                "2115",
                "2120",
                "2123",
                "Granta",
                "Kalina",
                "Largus",
                "Priora",
                "Revolution",
                "Vesta",
                "XRAY"
                                 },
                                 {
                "Amarok",
                "Arteon",
                "Beetle",
                "Caddy",
                "Caddy (2016)",
                "Caravelle (2016)",
                "Eos",
                "Fox",
                "Golf",
                "Golf (2017)",
                "Golf Plus",
                "Golf Sportsvan",
                "Jetta",
                "Jetta (2016)",
                "Multivan",
                "Multivan (2016)",
                "Passat",
                "Passat (2016)",
                "Passat CC",
                "Phaeton",
                "Pointer",
                "Polo",
                "Polo (2016)",
                "Routan",
                "Scirocco",
                "Sharan",
                "Teramont",
                "Tiguan",
                "Tiguan (2015)",
                "Touareg",
                "Touareg (2016)",
                "Touran",
                "Transporter (2016)",
                "up!",
                "up! (2017)",
                "XL1"
                                 },
                                 {
                "C30",
                "C70",
                "S40",
                "S60",
                "S80",
                "S90 (2016)",
                "V40",
                "V40 (2017)",
                "V50",
                "V60",
                "V60 (2016)",
                "V70",
                "V90 (2016)",
                "XC60",
                "XC60 (2017)",
                "XC70",
                "XC90",
                "XC90 (2015)"
                                 }
                                                           };

    /**
     * Does no other setup. The arrays are static and already filled, so the adapter can serve the
     * list as soon as it is constructed. The Context is stored as given, without copying or
     * checking it; a bad value only shows up when the first view is built.
     */
    public ExpListAdapter(Context context) { this.context = context; }

    /**
     * Sets the outer bound the other callbacks rely on: every groupPosition they receive is meant
     * to lie between 0 and this count minus 1. That is why childList rows and icon branches are
     * indexed against parentList rather than against anything else.
     */
    @Override
    public
    int getGroupCount() {
        // With the 84 titles in parentList this returns 84. Appending a title raises the count at
        // once, because the length is read on every call and not cached.
        return parentList.length;
    }

    /**
     * Sizes a group by the length of its row in childList. For example, group 0 gives 16 and group
     * 6 gives 2.
     */
    @Override
    public
    int getChildrenCount(int groupPosition) {
        // An index past childList's last row throws ArrayIndexOutOfBoundsException. An empty inner
        // row would return 0, letting the group expand to nothing without error.
        return childList[groupPosition].length;
    }

    /**
     * Returns the position itself, autoboxed to an Integer, rather than the title string. Code
     * that wants the text must read parentList[groupPosition], which is exactly what getGroupView
     * does.
     */
    @Override
    public
    Object getGroup(int groupPosition) {
        return groupPosition;
    }

    /**
     * Uses the position as the id, so group 5 has id 5. Ids follow order rather than content:
     * inserting a title ahead of others shifts the id of every later group. Because hasStableIds
     * returns false, the list is told not to rely on these ids across data changes.
     */
    @Override
    public
    long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Builds a new header on every call, ignoring both convertView and isExpanded, so an expanded
     * header looks the same as a collapsed one. The header holds an icon chosen from
     * groupPosition, followed by the title from parentList. A LinearLayout defaults to horizontal
     * orientation, so the order of the addView calls sets the left-to-right order: image, then
     * text. For positions 0 to 83 exactly one if below matches. For any other position no icon is
     * added, and reading parentList then throws.
     */
    @Override
    public
    View getGroupView(	int	groupPosition,
                       boolean	isExpanded,
                       View	convertView,
                       ViewGroup	parent	)
    {
        // Created fresh on each call, so nothing from a previously displayed header, such as
        // another group's image, can carry over into this one. The cost is that new objects are
        // allocated every time the widget asks for a header.
        LinearLayout ll = new LinearLayout(this.context);
        // Each test below is a separate if rather than an else if, so all 84 comparisons run on
        // every call, even after a match. Because the constants are distinct, at most one branch
        // adds an image. The branches follow parentList order, with the branch testing n pairing
        // with parentList[n].
        if (groupPosition == 0) {
            // A branch-local ImageView, so each header gets its own instance. An Android view can
            // have only one parent, and a single shared image view could not sit in two headers at
            // once.
            ImageView imgView = new ImageView(this.context);
            // Padding is in pixels, in left, top, right, bottom order: 10 on each side
            // horizontally and 5 above and below. The image's on-screen footprint is therefore the
            // drawable's size plus 20 pixels in width and 10 in height.
            imgView.setPadding(10, 5, 10, 5);
            // R.drawable ids are generated at build time from the project's drawable resources, so
            // this branch compiles only if the named drawable exists. No layout parameters or
            // scale type are set, so the view's size follows the drawable.
            imgView.setImageResource(R.drawable.acura);
            // Added before the TextView, which makes the icon the leftmost child of the row.
            // Moving this call after the text's addView would swap the two.
            ll.addView(imgView);
        }

        // Index 1 follows the same pattern. If parentList gains or loses an entry before this
        // point, every later branch constant must shift by one, or each later header would show
        // its neighbour's icon.
        if (groupPosition == 1) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.alfaromeo);
            ll.addView(imgView);
        }

        if (groupPosition == 2) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.astonmartin);
            ll.addView(imgView);
        }

        // Trace for getGroupView(3, …): the tests for 0, 1 and 2 fail, this branch adds its image,
        // and the tests for 4 to 83 still run and fail. parentList[3] then becomes the title,
        // giving a two-child row.
        if (groupPosition == 3) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.audi);
            ll.addView(imgView);
        }

        if (groupPosition == 4) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.bentley);
            ll.addView(imgView);
        }

        if (groupPosition == 5) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.bmw);
            ll.addView(imgView);
        }

        // Group 6 pairs with one of the shortest rows in childList, which has two entries. After
        // this header is expanded, getChildrenCount returns 2 and the valid child positions are 0
        // and 1.
        if (groupPosition == 6) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.bugatti);
            ll.addView(imgView);
        }

        if (groupPosition == 7) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.buick);
            ll.addView(imgView);
        }

        if (groupPosition == 8) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.byd);
            ll.addView(imgView);
        }

        if (groupPosition == 9) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.cadillac);
            ll.addView(imgView);
        }

        if (groupPosition == 10) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.changan);
            ll.addView(imgView);
        }

        if (groupPosition == 11) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.chery);
            ll.addView(imgView);
        }

        if (groupPosition == 12) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.chevrolet);
            ll.addView(imgView);
        }

        if (groupPosition == 13) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.chrysler);
            ll.addView(imgView);
        }

        if (groupPosition == 14) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.citroen);
            ll.addView(imgView);
        }

        if (groupPosition == 15) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.dacia);
            ll.addView(imgView);
        }

        if (groupPosition == 16) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.daewoo);
            ll.addView(imgView);
        }

        if (groupPosition == 17) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.daihatsu);
            ll.addView(imgView);
        }

        if (groupPosition == 18) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.derways);
            ll.addView(imgView);
        }

        if (groupPosition == 19) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.dodge);
            ll.addView(imgView);
        }

        if (groupPosition == 20) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.faw);
            ll.addView(imgView);
        }

        if (groupPosition == 21) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.ferrari);
            ll.addView(imgView);
        }

        if (groupPosition == 22) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.fiat);
            ll.addView(imgView);
        }

        if (groupPosition == 23) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.ford);
            ll.addView(imgView);
        }

        if (groupPosition == 24) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.gaz);
            ll.addView(imgView);
        }

        if (groupPosition == 25) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.geely);
            ll.addView(imgView);
        }

        if (groupPosition == 26) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.gmc);
            ll.addView(imgView);
        }

        // parentList[27] contains a space, while Android resource names allow only lowercase
        // letters, digits and underscores. The drawable's name therefore cannot equal the
        // displayed text, and the only link between the two is this index test.
        if (groupPosition == 27) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.greatwall);
            ll.addView(imgView);
        }

        if (groupPosition == 28) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.hafei);
            ll.addView(imgView);
        }

        if (groupPosition == 29) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.honda);
            ll.addView(imgView);
        }

        if (groupPosition == 30) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.hummer);
            ll.addView(imgView);
        }

        if (groupPosition == 31) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.hyundai);
            ll.addView(imgView);
        }

        if (groupPosition == 32) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.infiniti);
            ll.addView(imgView);
        }

        if (groupPosition == 33) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.irankhodro);
            ll.addView(imgView);
        }

        if (groupPosition == 34) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.isuzu);
            ll.addView(imgView);
        }

        if (groupPosition == 35) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.jac);
            ll.addView(imgView);
        }

        if (groupPosition == 36) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.jaguar);
            ll.addView(imgView);
        }

        if (groupPosition == 37) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.jeep);
            ll.addView(imgView);
        }

        if (groupPosition == 38) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.kia);
            ll.addView(imgView);
        }

        // Renaming this drawable resource needs a change only to the R.drawable reference in this
        // branch. Titles, ids and child rows all key on the number 39 rather than on any name, and
        // no resource name is computed from a title anywhere in the class.
        if (groupPosition == 39) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.koenig);
            ll.addView(imgView);
        }

        if (groupPosition == 40) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.lamborghini);
            ll.addView(imgView);
        }

        if (groupPosition == 41) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.lancia);
            ll.addView(imgView);
        }

        if (groupPosition == 42) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.landrover);
            ll.addView(imgView);
        }

        if (groupPosition == 43) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.landwind);
            ll.addView(imgView);
        }

        if (groupPosition == 44) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.lexus);
            ll.addView(imgView);
        }

        if (groupPosition == 45) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.lifan);
            ll.addView(imgView);
        }

        if (groupPosition == 46) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.lincoln);
            ll.addView(imgView);
        }

        if (groupPosition == 47) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.lotus);
            ll.addView(imgView);
        }

        if (groupPosition == 48) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.mahindra);
            ll.addView(imgView);
        }

        if (groupPosition == 49) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.maserati);
            ll.addView(imgView);
        }

        if (groupPosition == 50) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.maybach);
            ll.addView(imgView);
        }

        if (groupPosition == 51) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.mazda);
            ll.addView(imgView);
        }

        if (groupPosition == 52) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.mclaren);
            ll.addView(imgView);
        }

        if (groupPosition == 53) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.mercedes);
            ll.addView(imgView);
        }

        if (groupPosition == 54) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.mercury);
            ll.addView(imgView);
        }

        if (groupPosition == 55) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.mg);
            ll.addView(imgView);
        }

        if (groupPosition == 56) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.mini);
            ll.addView(imgView);
        }

        if (groupPosition == 57) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.mitsubishi);
            ll.addView(imgView);
        }

        if (groupPosition == 58) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.nissan);
            ll.addView(imgView);
        }

        if (groupPosition == 59) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.noble);
            ll.addView(imgView);
        }

        if (groupPosition == 60) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.opel);
            ll.addView(imgView);
        }

        if (groupPosition == 61) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.pagani);
            ll.addView(imgView);
        }

        if (groupPosition == 62) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.peugeot);
            ll.addView(imgView);
        }

        if (groupPosition == 63) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.pontiac);
            ll.addView(imgView);
        }

        if (groupPosition == 64) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.porsche);
            ll.addView(imgView);
        }

        if (groupPosition == 65) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.renault);
            ll.addView(imgView);
        }

        if (groupPosition == 66) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.rollsroyce);
            ll.addView(imgView);
        }

        if (groupPosition == 67) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.saab);
            ll.addView(imgView);
        }

        if (groupPosition == 68) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.seat);
            ll.addView(imgView);
        }

        if (groupPosition == 69) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.skoda);
            ll.addView(imgView);
        }

        if (groupPosition == 70) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.smart);
            ll.addView(imgView);
        }

        if (groupPosition == 71) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.spyker);
            ll.addView(imgView);
        }

        if (groupPosition == 72) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.ssangyong);
            ll.addView(imgView);
        }

        if (groupPosition == 73) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.subaru);
            ll.addView(imgView);
        }

        if (groupPosition == 74) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.suzuki);
            ll.addView(imgView);
        }

        if (groupPosition == 75) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.tagaz);
            ll.addView(imgView);
        }

        if (groupPosition == 76) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.tata);
            ll.addView(imgView);
        }

        if (groupPosition == 77) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.tesla);
            ll.addView(imgView);
        }

        // childList[78] is the longest row in the table. Expanding this group therefore produces
        // the most child views, each a new TextView, because getChildView does not reuse
        // convertView either.
        if (groupPosition == 78) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.toyota);
            ll.addView(imgView);
        }

        if (groupPosition == 79) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.tvr);
            ll.addView(imgView);
        }

        if (groupPosition == 80) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.uaz);
            ll.addView(imgView);
        }

        if (groupPosition == 81) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.vaz);
            ll.addView(imgView);
        }

        if (groupPosition == 82) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.volkswagen);
            ll.addView(imgView);
        }

        // Last branch: 83 equals parentList.length - 1. A title appended at index 84, together
        // with its childList row, would still display, but as text only, because no branch here
        // matches 84.
        if (groupPosition == 83) {
            ImageView imgView = new ImageView(this.context);
            imgView.setPadding(10, 5, 10, 5);
            imgView.setImageResource(R.drawable.volvo);
            ll.addView(imgView);
        }

        // The title view is created after all the icon branches, so it lands to the right of any
        // image. For an out-of-range position the method never gets past the next line.
        TextView textView = new TextView(this.context);
        // Direct array read. For groupPosition 0 to 83 it yields the title at that index. Any
        // other value throws ArrayIndexOutOfBoundsException before the text is added or anything
        // is returned.
        String title = parentList[groupPosition];
        textView.setText(title);
        // Pixel padding of 30 on the left separates the text from the icon, and 45 on top moves
        // the text down within its view. Right and bottom padding stay 0.
        textView.setPadding(30, 45, 0, 0);
        // The two gravity flags are OR-ed, so the text is centred vertically and aligned left
        // within the TextView's own bounds. LEFT is absolute rather than START, so in a
        // right-to-left locale the title still keeps to the left edge of its view.
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        // The one-argument setTextSize reads 20 as scaled pixels. The title therefore follows the
        // user's font-size setting, unlike the pixel padding around it.
        textView.setTextSize(20);
        // parseColor accepts the #RRGGBB form and makes the colour fully opaque. Here red, green
        // and blue are 0x50, 0x9A and 0xBD, that is 80, 154 and 189. The string is parsed again on
        // every header build, so a malformed value would throw IllegalArgumentException each time.
        textView.setTextColor(Color.parseColor("#509ABD"));
        ll.addView(textView);
        // convertView is never filled or returned, so the widget gets a different object on each
        // call. For positions 0 to 83 the layout holds exactly two children: the image, then the
        // title.
        return ll;
    }

    /**
     * Every child shares id 0, so ids cannot tell children apart, either within a group or across
     * groups. Children are identified only by the groupPosition and childPosition pair the widget
     * passes to getChildView.
     */
    @Override
    public
    long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    /**
     * Builds one label per call from childList[groupPosition][childPosition], ignoring isLastChild
     * and convertView, so a group's last row looks like any other. Valid positions run from 0 to
     * getChildrenCount(groupPosition) - 1. For group 0 that is 0 to 15: getChildView(0, 15) shows
     * the final string of childList[0], while (0, 16) would throw ArrayIndexOutOfBoundsException.
     */
    @Override
    public
    View getChildView(	int	groupPosition,
                       int	childPosition,
                       boolean	isLastChild,
                       View	convertView,
                       ViewGroup	parent	)
    {
        // A bare TextView is the whole row, with no container around it, so its own padding and
        // background fill the area the list gives the child.
        TextView textView = new TextView(this.context);
        String item = childList[groupPosition][childPosition];
        textView.setText(item);
        // The 200-pixel left padding pushes child text well past the 30-pixel indent of the header
        // title, which visually nests children under their group. The 15 pixels on the other three
        // sides set the row height around the 20 sp text.
        textView.setPadding(200, 15, 15, 15);
        // Uses the same size as the group title, so the two levels differ by indent and colours
        // rather than by text size.
        textView.setTextSize(20);
        // Color.rgb builds an opaque colour from the components 120, 173 and 206, each in the 0 to
        // 255 range. Child rows get this background while headers get none, which sets the two
        // levels apart visually.
        textView.setBackgroundColor(Color.rgb(120,173,206));
        // White text on the child background. Headers instead use the #509ABD text colour with no
        // background set.
        textView.setTextColor(Color.WHITE);
        return textView;
    }

    /**
     * Returning false matches the ids above: group ids are positions and child ids are all 0, so
     * neither identifies an item across data changes. The list is told not to use them for that
     * purpose.
     */
    @Override
    public
    boolean hasStableIds() {
        return false;
    }

    /**
     * Returning true for every pair lets the expandable list treat any child row as selectable.
     * The positions are not checked here, so the answer is the same even for positions that lie
     * outside the arrays.
     */
    @Override
    public
    boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Returns null for every position instead of the label. The text reaches the screen only
     * through getChildView's direct read of childList, so callers of getChild receive no data from
     * it.
     */
    @Override
    public
    Object getChild(int groupPosition, int childPosition) { return null; }
}
